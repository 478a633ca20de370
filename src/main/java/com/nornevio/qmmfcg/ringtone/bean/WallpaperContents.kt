package com.nornevio.qmmfcg.ringtone.bean

import androidx.annotation.Keep
import java.io.Serializable

/** One wallpaper of a page: its image, its preview and where it sits in the list. */
@Keep
data class WallpaperContents(
    val id: Int,
    val url: String,
    val screenshotUrl: String,
    val page: Int,
    val size: Int,
) : Serializable
