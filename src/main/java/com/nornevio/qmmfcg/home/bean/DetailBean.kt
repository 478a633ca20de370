/*
 * Models the detail API response as code, msg and a nested DetailData. @Keep keeps the names from
 * being renamed or removed by code shrinking.
 */
package com.nornevio.qmmfcg.home.bean

import androidx.annotation.Keep

/**
 * 详情API返回的完整数据结构
 */

@Keep
data class DetailBean(
    val code: Int,
    val msg: String,
    val data: DetailData
){
    /**
     * Every field has a default, so Kotlin also generates a no-argument constructor.
     */
    @Keep
    data class DetailData constructor(
        var name: String="",
        var album: String="",
        var artist: String="",
        var picId: String="",
        var url: String="",
        var pic: String="",
        var lrc: String =""
    )
}
