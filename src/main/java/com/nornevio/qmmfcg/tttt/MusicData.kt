/*
 * Wraps a non-null list of MusicInfo entries under content.
 */
package com.nornevio.qmmfcg.tttt

import androidx.annotation.Keep

@Keep
data class MusicData(
    val content: List<MusicInfo>
)
