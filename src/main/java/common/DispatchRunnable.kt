/*
 * Runs one task chosen by an integer kind and casts target to the owner that kind expects; a
 * mismatched pair fails with ClassCastException. Three kinds copy a player's position and duration
 * into a seek bar and two time labels, then repost themselves to the owner's handler every 500 ms.
 * One kind sends AudioPlayer progress once a second, one hides an LrcView timeline once, and one
 * ends the process.
 */
package common

import android.util.Log
import app.media.AudioPlayer
import com.nornevio.qmmfcg.home.activity.KTVPreviewActivity
import com.nornevio.qmmfcg.lrcview.LrcView
import com.nornevio.qmmfcg.ringtone.activity.RingtonePlayActivity
import com.nornevio.qmmfcg.work.activity.WorkPlayActivity

/** Runs one of several posted tasks on [target], chosen by [kind]. */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Runnable {
    /**
     * A kind outside 15 to 20 matches no branch, does nothing and is not reposted.
     */
    override fun run() {
        when (kind) {
            // This ends the whole process with status 0, so nothing after it runs.
            15 -> Runtime.getRuntime().exit(0)
            16 -> {
                val activity = target as KTVPreviewActivity
                if (!activity.destroyed) {
                    val player = activity.player
                    if (player != null) {
                        val pos = player.currentPosition
                        val dur = activity.player?.duration ?: 0
                        // Max is set before progress, so the new position is checked against the
                        // current duration rather than an old max.
                        activity.binding.seekBar.max = dur
                        activity.binding.seekBar.progress = pos
                        // Both labels use the activity's own formatTime, so their text format is
                        // set there.
                        val currentFormatted = KTVPreviewActivity.formatTime(pos)
                        val totalFormatted = KTVPreviewActivity.formatTime(dur)
                        activity.binding.apply {
                            tvCurrentTime.text = currentFormatted
                            tvTotalTime.text = totalFormatted
                        }
                    }
                }
                // The repost runs even when the activity is destroyed, so the loop goes on until
                // this runnable is removed from the handler.
                activity.handler.postDelayed(this, 500)
            }

            17 -> {
                Log.d("LrcView", "hideTimelineRunnable run")
                val view = target as LrcView
                // The view must allow hiding and a hide must still be flagged; the flag is cleared
                // before hiding, so a repeated run does not hide again.
                if (view.canHideTimeline() && view.hideTimelineScheduled) {
                    view.hideTimelineScheduled = false
                    view.hideTimeline(view.timelineView, view.timelineTag)
                }
            }

            18 -> {
                val activity = target as RingtonePlayActivity
                if (!activity.isPaused) {
                    val service = activity.audioService
                    if (service != null) {
                        // The position and duration come from the service's player and fall back
                        // to 0 when that player is null.
                        val pos = service.player?.currentPosition ?: 0
                        val dur = activity.audioService!!.player?.duration ?: 0
                        activity.binding.seekBar.max = dur
                        activity.binding.seekBar.progress = pos
                        val currentFormatted = RingtonePlayActivity.formatTime(pos)
                        val totalFormatted = RingtonePlayActivity.formatTime(dur)
                        activity.binding.apply {
                            tvCurrentTime.text = currentFormatted.toString()
                            tvTotalTime.text = totalFormatted.toString()
                        }
                    }
                }
                // This repeats every 500 ms whether or not the activity is paused.
                activity.mainHandler.postDelayed(this, 500)
            }

            19 -> {
                val audioPlayer = target as AudioPlayer
                audioPlayer.run {
                    player?.let { player ->
                        if (player.isPlaying) {
                            // Position is sent only while playing, so a paused player gets no
                            // callback but the loop keeps running.
                            progressCallback?.invoke(player.currentPosition)
                        }
                    }
                }
                audioPlayer.handler.postDelayed(this, 1000) // 每秒更新一次UI
            }

            20 -> {
                val activity = target as WorkPlayActivity
                if (!activity.destroyed) {
                    val player = activity.player
                    if (player != null) {
                        val pos = player.currentPosition
                        val dur = activity.player?.duration ?: 0
                        activity.binding.seekBar.max = dur
                        activity.binding.seekBar.progress = pos
                        val currentFormatted = WorkPlayActivity.formatTime(pos)
                        val totalFormatted = WorkPlayActivity.formatTime(dur)
                        activity.binding.apply {
                            tvCurrentTime.text = currentFormatted
                            tvTotalTime.text = totalFormatted
                        }
                    }
                }
                // This repost also happens after destruction, the same as kind 16.
                activity.handler.postDelayed(this, 500)
            }

        }
    }
}
