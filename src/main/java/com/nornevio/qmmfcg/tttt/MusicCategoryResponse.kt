package com.nornevio.qmmfcg.tttt

import androidx.annotation.Keep

/**
 * msg is nullable here, unlike in EncryptedResponse.
 */
@Keep
data class MusicCategoryResponse(
    val code: Int,
    val data: List<MusicCategory>,
    val msg: String?
)
