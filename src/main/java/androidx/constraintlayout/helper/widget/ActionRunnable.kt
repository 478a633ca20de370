package androidx.constraintlayout.helper.widget

import app.media.AudioRecorder

/**
 * Runs one action chosen by actionId. The target must be the type that branch casts to, or the
 * cast throws ClassCastException. Ids with no branch, such as 21, fall to the last branch and must
 * carry an AudioRecorder.
 */
class ActionRunnable(
    val target: Any?,
    val actionId: Int
) : Runnable {
    override fun run() {
        when (actionId) {
            // Tag 16 allows a null target, which then does nothing.
            16 -> (target as Runnable?)?.run()
            // Tag 17 needs a no-argument function; a null target throws here, unlike tag 16.
            17 -> (target as () -> Unit)()
            else ->{
                val recorder = target as AudioRecorder
                val buffer = ByteArray(recorder.bufferSize)
                recorder.recorder?.startRecording()
                var totalBytesRead = 0L
                // Reads continue until isRecording becomes false. While paused, data is still read
                // but thrown away.
                while (recorder.recording) {
                    // A null recorder reads as 0 bytes, so the loop spins without writing until
                    // recording ends.
                    val read = recorder.recorder?.read(buffer, 0, buffer.size) ?: 0
                    // Negative results are AudioRecord error codes; they are skipped the same as
                    // zero.
                    if (read > 0) {
                        if (!recorder.paused) {
                            recorder.output?.write(buffer, 0, read)
                            totalBytesRead += read
                            // This is the time since the current start plus the banked time. For
                            // example, started 300 ms ago with 2000 ms banked gives 2300 ms.
                            val duration = (System.currentTimeMillis() - recorder.startTime) + recorder.elapsed
                            // A mark is kept only in the first 50 ms of each 100 ms window, which
                            // thins the marks. For example, 1234 ms is kept because 34 < 50, while
                            // 1280 ms is skipped. Several marks can still fall in the same window.
                            if (duration % 100L < 50) {
                                recorder.progressMarks.add(duration to totalBytesRead)
                            }
                        }
                    }
                }
                // Cleanup runs on this thread only after the loop ends.
                recorder.recorder?.stop()
                recorder.recorder?.release()
                recorder.output?.close()
            }
        }
    }
}
