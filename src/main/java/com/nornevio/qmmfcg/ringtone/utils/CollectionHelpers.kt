package com.nornevio.qmmfcg.ringtone.utils

import android.content.Context
import android.media.MediaPlayer
import com.nornevio.qmmfcg.ringtone.bean.WallpaperContents

/** The collection screen's preview player. */
class RingtonePlayer(private val context: Context) {
    private var player: MediaPlayer? = null

    /**
     * Can be called again: after the first call player is null and nothing more is released.
     */
    fun release() {
        player?.release()
        player = null
    }
}

/** The wallpapers handed to a wallpaper screen, by id. */
object WallpaperStore {
    val contentsById = HashMap<Int, WallpaperContents>()
}
