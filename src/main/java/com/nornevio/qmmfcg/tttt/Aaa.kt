package com.nornevio.qmmfcg.tttt

import androidx.annotation.Keep

@Keep
data class Aaa(
    val code: Int,
    val data: Bbb,
    val msg: String
)
