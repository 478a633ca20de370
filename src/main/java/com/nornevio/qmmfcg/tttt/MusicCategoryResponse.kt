package com.nornevio.qmmfcg.tttt

import androidx.annotation.Keep

/**
 * msg is nullable here, unlike in Aaa.
 */
@Keep
data class MusicCategoryResponse(
    val code: Int,
    val data: List<MusicCategory>,
    val msg: String?
)
