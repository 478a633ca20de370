package app.media

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import java.io.File

class AudioPlayer() {
    var player: MediaPlayer? = null
    var position = 0
    val handler = Handler(Looper.getMainLooper())

    var completionCallback: (() -> Unit)? = null
    var onStopListener: (() -> Unit)? = null
    var progressCallback: ((Int) -> Unit)? = null

    /** Set once the asynchronous prepare has finished; resume waits for it. */
    private var prepared = false

    // 播放期间定期回调当前播放位置
    val progressUpdater: Runnable = Runnable {
        val player = this.player
        if (player != null && player.isPlaying) {
            progressCallback?.invoke(player.currentPosition)
            handler.postDelayed(progressUpdater, 100)
        }
    }

    fun play(audioFile: File) {
        try {
            // The previous player is released and polling removed before a new one is built. If
            // the file is missing, player stays null.
            stop()
            if (!audioFile.exists()) {
                return
            }

            audioFile.absolutePath
            // Held before the data source is set, so a player that fails it is released below.
            MediaPlayer().also { player = it }.apply {
                setDataSource(audioFile.absolutePath)
                // Start and polling wait until the asynchronous prepare finishes, because the
                // player cannot start before it is prepared.
                setOnPreparedListener {
                    prepared = true
                    it.start()
                    handler.post(progressUpdater)
                }
                setOnCompletionListener {
                    completionCallback?.invoke()
                }
                setOnErrorListener { mp, what, extra ->
                    true
                }
                prepareAsync() // 异步准备，避免阻塞主线程
            }
        } catch (e: Exception) {
            // The caller hears of the failure (the sing screen shows a toast).
            stop()
            throw e
        }
    }

    fun pause() {
        player?.let {
            if (it.isPlaying) {
                // Saved so resume() can seek back to the same spot.
                position = it.currentPosition
                it.pause()
                handler.removeCallbacks(progressUpdater)
            }
        }
    }

    fun resume() {
        player?.let {
            // Before the prepare has finished the prepared listener starts the player itself.
            if (prepared && !it.isPlaying) {
                it.seekTo(position)
                it.start()
                handler.post(progressUpdater)
            }
        }
    }

    /** Plays on from where it was paused. */
    fun play() = resume()

    fun isPlaying(): Boolean = player?.isPlaying == true

    fun release() = stop()

    fun stop() {
        onStopListener?.invoke()
        // Polling is removed before release so the runnable never reads a released player.
        handler.removeCallbacks(progressUpdater)
        player?.also {
            if (it.isPlaying) it.stop()
            it.release()
        }
        player = null
        prepared = false
        // Reset so a later resume starts from 0.
        position = 0
    }

    fun setVolume(left: Float, right: Float) {
        try {
            player?.setVolume(left, right)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
