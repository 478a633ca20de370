package com.nornevio.qmmfcg.ringtone.utils

import android.content.Context
import android.net.Uri
import com.nornevio.qmmfcg.MainRepo
import com.nornevio.qmmfcg.ringtone.bean.Data
import java.io.File

/** The downloaded ringtones: one file each, named by title, in the app's ringtone folder. */
object AudioFileUtils {
    /**
     * Characters not allowed in file names become "_", so the title "A/B: C" is stored as "A_B_
     * C.wav". Titles that differ only in those characters share one file.
     */
    fun fileOf(context: Context, title: String): File =
        File(context.getExternalFilesDir("ringtone"), title.replace(Regex("[\\\\/:*?\"<>|]"), "_") + ".wav")

    /** Where [data] sounds from: its downloaded file when there is one, else its address. */
    fun uriOf(context: Context, data: Data): Uri =
        fileOf(context, data.title).let { if (it.isFile) Uri.fromFile(it) else Uri.parse(data.audiourl) }

    /** The audio of [data] from the server (null when it can't be had). */
    suspend fun download(context: Context, data: Data): ByteArray? = runCatching {
        // The progress callback is ignored, and a failed download or read gives null.
        MainRepo.download(data.audiourl, File(context.cacheDir, "download_${data.id}")) { _, _ -> }.readBytes()
    }.getOrNull()

    /** Saves [bytes] as the file of [title]. */
    fun saveAudio(context: Context, bytes: ByteArray, title: String): File =
        fileOf(context, title).apply {
            parentFile?.mkdirs()
            writeBytes(bytes)
        }
}
