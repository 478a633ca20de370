package app.media

import android.media.AudioFormat
import android.media.AudioRecord
import java.io.RandomAccessFile

/**
 * State of one voice recording: 16-bit mono PCM from [recorder] written to [output] by the capture
 * loop (the widget dispatcher's recorder case) while [recording]; nothing is written while
 * [paused]. [elapsed] banks the recorded time of earlier pause cycles, [progressMarks] pairs a
 * recorded time with the bytes written by then.
 */
class AudioRecorder {
    val sampleRate = 44100
    /**
     * getMinBufferSize returns a negative error code when it fails. coerceAtLeast(2048) also keeps
     * the buffer at 2048 bytes or more.
     */
    val bufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        .coerceAtLeast(2048)

    /**
     * These flags are volatile because the capture loop reads them on its own thread.
     */
    @Volatile
    var recording = false

    @Volatile
    var paused = false
    var startTime = 0L
    var elapsed = 0L
    var recorder: AudioRecord? = null
    var output: RandomAccessFile? = null
    val progressMarks: MutableList<Pair<Long, Long>> = java.util.Collections.synchronizedList(ArrayList())

    /** Moves the recording back to [millis]: later bytes are dropped and recording goes on from there. */
    fun seekTo(millis: Long) {
        // Holding the list's lock keeps the capture loop from adding a mark between the removal
        // and the lookup. For example, with marks at 1000 and 1200 ms, a seek to 1100 ms keeps the
        // 1000 ms mark's byte count.
        val bytes = synchronized(progressMarks) {
            progressMarks.removeAll { it.first > millis }
            progressMarks.lastOrNull()?.second ?: 0L
        }
        output?.apply {
            setLength(bytes)
            seek(bytes)
        }
        // Time restarts from millis, so later marks continue from the seek point.
        elapsed = millis
        startTime = System.currentTimeMillis()
    }
}
