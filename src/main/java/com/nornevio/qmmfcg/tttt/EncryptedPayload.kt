/*
 * Holds three string fields that @Keep preserves through code shrinking.
 */
package com.nornevio.qmmfcg.tttt

import androidx.annotation.Keep

@Keep
data class EncryptedPayload(
    val pre: String,
    val d: String,
    val i: String
)
