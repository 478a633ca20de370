package common

import android.content.Context
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.baidu.oauth.sdkbqt.view.a_2
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.google.android.material.transition.MaterialFade
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.nornevio.qmmfcg.databinding.ActivityKtvpreviewBinding
import com.nornevio.qmmfcg.databinding.ActivityWorkPlayBinding
import com.nornevio.qmmfcg.databinding.RingtoneActivityPlayBinding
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
     * The cast for each branch must match the object the poster supplied for that kind. A
     * mismatched pair throws ClassCastException when the task runs.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // The draw view is built and success is reported only while both the draw source
                // and the weakly held context are still present. Otherwise the task does nothing.
                val loader = target as AdDrawLoader
                loader.drawSource?.let { d ->
                    (loader.contextRef.get() as Context?)?.let { ctx ->
                        loader.drawView = d.getDrawView(ctx)
                        // The container's current size is reported, so the result depends on the
                        // container having been laid out before this runs.
                        loader.notifyRenderSuccess(loader.container.width, loader.container.height)
                    }
                }
            }

            1 -> (target as AdLoader).release()
            2 -> (target as AdLoader2).release()
            3 -> (target as AdLoader3).release()
            4 -> {
                val loader = target as KsFullVideoLoader
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                // The listener is detached before the reference is dropped, so no callbacks reach
                // the loader after destroy. A second run finds the ad null and skips the cleanup.
                loader.ad?.apply {
                    setFullScreenVideoAdInteractionListener(null)
                    loader.ad = null
                }
            }

            5 -> (target as AdLoader4).release()
            6 -> {
                val loader = target as KsInterstitialLoader
                loader.ad?.apply {
                    setAdInteractionListener(null)
                    loader.ad = null
                }
            }

            7 -> {
                val loader = target as KsRewardVideoLoader
                loader.ad?.apply {
                    setRewardAdInteractionListener(null)
                    loader.ad = null
                }
            }

            8 -> {
                val slot = target as AdHolder.Slot
                (slot.view as View).visibility = View.INVISIBLE
                (slot.webHolder as a_2).O00ooťO00ooӂť.reload()
            }

            9 -> {
                val loader = target as com.bumptech.glide.OOo0u17bOOo0uaedu17b_2
                loader.O00ooťO00ooӂť.O0oO0űO0oO0ƙű(loader)
            }

            10 -> {
                val worker = target as AudioQueueHolder.Worker
                // The loop has no exit, so this task occupies its thread for good. An interrupt
                // only restores the flag and the loop takes the next item.
                while (true) {
                    try {
                        val item = worker.queue.remove()
                        worker.handle(item as AudioQueueHolder.Item)
                    } catch (e: InterruptedException) {
                        // The interrupt flag is set again so that code checking it later still
                        // sees the request.
                        Thread.currentThread().interrupt()
                        continue
                    }
                }
            }

            11 -> {
                val loader = target as AdWinLoader.Bid
                // The bid value is truncated toward zero when converted to Int, so 12.9 is sent as
                // 12.
                loader.ad.sendWinNotification(loader.cpm.toInt())
            }

            12 -> {
                val popupView = (target as PopupHolder.Entry).view as BasePopupView
                if (popupView is PositionPopupView || popupView is AttachPopupView
                    || popupView is BubbleAttachPopupView || popupView is FullScreenPopupView
                    && popupView.popupContentView.hasTransientState()
                ) {
                    return
                }

                // The content view is animated back to zero vertical offset over 100 ms at a
                // constant speed.
                popupView.popupContentView.animate()
                    .translationY(0f)
                    .setInterpolator(LinearInterpolator())
                    .setDuration(100).start()
            }

            13 -> {
                val contentView = target as View?
                if (contentView != null) {
                    com.lxj.xpopup.util.oOoOu15eoOoOue53u15e_2.oOoOŞoOoO๓Ş(contentView)
                }
            }

            14 -> {
                val popupView = target as LoadingPopupView
                // The fade and bounds transition is skipped when this flag is set, and the view
                // changes below then apply without animation.
                if (!popupView.OoOO0ƏOoOO0ҞƏ) {
                    val set = TransitionSet().setDuration(popupView.getAnimationDuration().toLong())
                        .addTransition(MaterialFade())
                        .addTransition(ChangeBounds())
                    TransitionManager.beginDelayedTransition(popupView.Oo0OOƂOo0OOஐƂ, set)
                }
                // The text view is shown and filled only for non-empty text. Null or empty text
                // hides it instead.
                if (!popupView.OoOoƒOoOoतƒ.isNullOrEmpty()) {
                    com.lxj.xpopup.util.oOooOu119oOooOu1051u119.`O0oOoųO0oOoৈų`(popupView.OoO0ƊOoO0јƊ, true)
                    popupView.OoO0ƊOoO0јƊ?.text = popupView.OoOoƒOoOoतƒ
                } else {
                    com.lxj.xpopup.util.oOooOu119oOooOu1051u119.`O0oOoųO0oOoৈų`(popupView.OoO0ƊOoO0јƊ, false)
                }

                // Spinner style shows one indicator and hides the other. Every other style does
                // the reverse, so exactly one indicator is visible.
                if (popupView.Oo0oOƆOo0oOࡂƆ === PopupTypes.LoadingStyle.Spinner) {
                    com.lxj.xpopup.util.oOooOu119oOooOu1051u119.`O0oOoųO0oOoৈų`(popupView.OoO0oƋOoO0oǯƋ, false)
                    com.lxj.xpopup.util.oOooOu119oOooOu1051u119.`O0oOoųO0oOoৈų`(popupView.OoO0OƌOoO0Oҏƌ, true)
                } else {
                    com.lxj.xpopup.util.oOooOu119oOooOu1051u119.`O0oOoųO0oOoৈų`(popupView.OoO0oƋOoO0oǯƋ, true)
                    com.lxj.xpopup.util.oOooOu119oOooOu1051u119.`O0oOoųO0oOoৈų`(popupView.OoO0OƌOoO0Oҏƌ, false)
                }
            }

            // The whole process ends at once with status 0, and code after this call does not run.
            15 -> Runtime.getRuntime().exit(0)
            16 -> {
                val activity = target as KTVPreviewActivity
                // The task posts itself again even after the activity is destroyed, so the cycle
                // stops only when the handler's callbacks are removed. The UI refresh is skipped
                // once the activity is destroyed.
                if (!activity.destroyed) {
                    val player = activity.player
                    if (player != null) {
                        val pos = player.currentPosition
                        // A missing duration falls back to 0. The seek bar max is set before its
                        // progress so the progress is clamped against the new range.
                        val dur = activity.player?.duration ?: 0
                        (activity.binding as ActivityKtvpreviewBinding).seekBar.max = dur
                        (activity.binding as ActivityKtvpreviewBinding).seekBar.progress = pos
                        val currentFormatted = KTVPreviewActivity.formatTime(pos)
                        val totalFormatted = KTVPreviewActivity.formatTime(dur)
                        (activity.binding as ActivityKtvpreviewBinding).apply {
                            tvCurrentTime.text = currentFormatted
                            tvTotalTime.text = totalFormatted
                        }
                    }
                }
                // The same instance is reposted every 500 ms, which gives a fixed-period progress
                // refresh.
                activity.handler.postDelayed(this, 500)
            }

            17 -> {
                Log.d("LrcView", "hideTimelineRunnable run")
                val view = target as LrcView
                // The scheduled flag is cleared before hiding, so a duplicate run of this task
                // does not hide the timeline twice.
                if (view.canHideTimeline() && view.hideTimelineScheduled) {
                    view.hideTimelineScheduled = false
                    view.hideTimeline(view.timelineView, view.timelineTag)
                }
            }

            18 -> {
                val activity = target as RingtonePlayActivity
                // While paused, the UI refresh is skipped but the 500 ms repost still runs.
                if (!activity.isPaused) {
                    val service = activity.audioService
                    if (service != null) {
                        // A missing player counts as position 0 and duration 0, which leaves the
                        // seek bar empty.
                        val pos = service.player?.currentPosition ?: 0
                        val dur = activity.audioService!!.player?.duration ?: 0
                        (activity.binding as RingtoneActivityPlayBinding).seekBar.max = dur
                        (activity.binding as RingtoneActivityPlayBinding).seekBar.progress = pos
                        val currentFormatted = RingtonePlayActivity.formatTime(pos)
                        val totalFormatted = RingtonePlayActivity.formatTime(dur)
                        (activity.binding as RingtoneActivityPlayBinding).apply {
                            tvCurrentTime.text = currentFormatted.toString()
                            tvTotalTime.text = totalFormatted.toString()
                        }
                    }
                }
                activity.mainHandler.postDelayed(this, 500)
            }

            19 -> {
                val audioPlayer = target as KtvAudio.AudioPlayer
                audioPlayer.run {
                    player?.let { player ->
                        if (player.isPlaying) {
                            // Progress is reported only while playing. The repost still happens
                            // when the player is absent or paused, so polling continues at
                            // one-second intervals.
                            progressUpdater?.invoke(player.currentPosition)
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
                        (activity.binding as ActivityWorkPlayBinding).seekBar.max = dur
                        (activity.binding as ActivityWorkPlayBinding).seekBar.progress = pos
                        val currentFormatted = WorkPlayActivity.formatTime(pos)
                        val totalFormatted = WorkPlayActivity.formatTime(dur)
                        (activity.binding as ActivityWorkPlayBinding).apply {
                            tvCurrentTime.text = currentFormatted
                            tvTotalTime.text = totalFormatted
                        }
                    }
                }
                // The same instance is reposted every 500 ms whether or not a player exists.
                activity.handler.postDelayed(this, 500)
            }

            else -> {
                val view = target as me.wcy.lrcview.LrcView
                // The flag is cleared before the view call, so a later run does not repeat this
                // branch for the same schedule.
                if (view.oOoooĚoOoooюĚ() && view.OOo0ŻOOo0૭Ż) {
                    view.OOo0ŻOOo0૭Ż = false
                    view.oOooOęoOooOၑę(0)
                    throw NullPointerException()
                }
            }
        }
    }
}
