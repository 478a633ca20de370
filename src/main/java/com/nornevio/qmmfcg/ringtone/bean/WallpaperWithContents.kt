/*
 * Serializable pairing of a total count with a list of wallpaper contents.
 */
package com.nornevio.qmmfcg.ringtone.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WallpaperWithContents(val total: Int, val contents: List<WallpaperContents>): Serializable
