/*
 * Names a category by Long id, and its music list may be null.
 */
package com.nornevio.qmmfcg.tttt

import androidx.annotation.Keep

@Keep
data class MusicCategory(
    val id: Long,
    val musicInfos: List<MusicInfo>?,
    val name: String
)
