package LrcUtils

import com.nornevio.qmmfcg.lrcview.LrcView

/** Moves [view] to [millis] (posted to the view when off the main thread). */
class LrcSeekTask(private val view: LrcView, private val millis: Long) : Runnable {
    /**
     * Only seeks, so it can be posted as a Runnable and run later.
     */
    override fun run() = view.seekTo(millis)
}

/** What a lyrics view reports; the handlers that take it implement what they need. */
interface LrcCallback {
    /** A tap on the timeline's play button at [time]; true when handled. */
    fun onPlayClick(view: LrcView, time: Long): Boolean = false
}
