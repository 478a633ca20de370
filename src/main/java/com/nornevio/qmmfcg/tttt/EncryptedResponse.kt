/*
 * Wraps an EncryptedPayload together with an integer code and a non-null message.
 */
package com.nornevio.qmmfcg.tttt

import androidx.annotation.Keep

@Keep
data class EncryptedResponse(
    val code: Int,
    val data: EncryptedPayload,
    val msg: String
)
