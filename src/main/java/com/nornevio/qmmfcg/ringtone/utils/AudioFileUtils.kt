package com.nornevio.qmmfcg.ringtone.utils

import android.content.Context
import java.io.File

/** The downloaded ringtones: one file each, named by title, in the app's ringtone folder. */
object AudioFileUtils {
    fun fileOf(context: Context, title: String): File =
        File(context.getExternalFilesDir("ringtone"), title.replace(Regex("[\\\\/:*?\"<>|]"), "_") + ".wav")

    /** Saves [bytes] as the file of [title]. */
    fun saveAudio(context: Context, bytes: ByteArray, title: String): File =
        fileOf(context, title).apply {
            parentFile?.mkdirs()
            writeBytes(bytes)
        }
}
