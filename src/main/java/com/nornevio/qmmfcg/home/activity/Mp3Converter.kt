package com.nornevio.qmmfcg.home.activity

import de.sciss.jump3r.lowlevel.LameEncoder
import java.io.File
import javax.sound.sampled.AudioFormat

/**
 * Encodes the take [pcm] (16-bit mono little-endian PCM at the recorder's sample rate) as the MP3
 * [mp3Name] in [dir]; returns the MP3's path.
 */
fun convertToMp3(activity: KTVSingActivity, pcm: File, dir: String, mp3Name: String): String {
    // 44100 Hz with no controller; the rate must match the PCM's or the MP3 plays at the wrong
    // speed.
    val rate = activity.controller?.sampleRate ?: 44100
    // Input is 16-bit, mono, signed, little-endian; output is 128 kbps.
    val encoder = LameEncoder(AudioFormat(rate.toFloat(), 16, 1, true, false), 128, LameEncoder.CHANNEL_MODE_MONO, LameEncoder.QUALITY_MIDDLE, false)
    val out = File(dir, mp3Name)
    out.outputStream().use { mp3 ->
        val buffer = ByteArray(encoder.pcmBufferSize)
        val encoded = ByteArray(encoder.mP3BufferSize)
        // A missing PCM file still yields an MP3 holding only the flush.
        if (pcm.isFile) pcm.inputStream().use { input ->
            while (true) {
                val n = input.read(buffer)
                if (n <= 0) break
                mp3.write(encoded, 0, encoder.encodeBuffer(buffer, 0, n, encoded))
            }
        }
        // encodeFinish flushes the frames LAME still buffers; without it the end of the take is
        // cut.
        mp3.write(encoded, 0, encoder.encodeFinish(encoded))
    }
    encoder.close()
    return out.path
}
