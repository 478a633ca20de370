/*
 * Drives the karaoke singing screen through numbered commands: invoke picks one branch by its
 * action code, and each branch acts on the players, recorder and bindings that the activity holds.
 * Branches hand off to each other by building a new KtvSingAction. Action 3 runs action 10 from
 * its ad callback, and action 7's confirm popup runs action 11 on its right button. Pause, resume
 * and stop share the recorder's paused flag, startTime and elapsed fields, so banked recording
 * time stays consistent across them. Actions 0 and 1 return the shown loading popup, and every
 * other action returns Unit.
 */
package com.nornevio.qmmfcg.home.activity

import android.content.Intent
import android.media.AudioRecord
import android.os.Looper
import androidx.constraintlayout.helper.widget.ActionRunnable
import app.media.AudioPlayer
import app.media.AudioRecorder
import app.util.getExternalCacheDirPath
import com.dream.baselib.utils.SwitchLambda
import com.dream.common.adn.AdManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.nornevio.qmmfcg.HomeActivity
import com.nornevio.qmmfcg.R
import com.nornevio.qmmfcg.cappella.CancelAction
import com.nornevio.qmmfcg.home.popup.KtvConfirmPopup
import com.nornevio.qmmfcg.home.popup.KtvInputPopup
import toast.ToastUtils
import java.io.File
import java.io.RandomAccessFile

/**
 * Holds the target activity and a command code. Because it implements () -> Any?, an instance can
 * be passed anywhere a no-argument lambda is expected, such as the popup listener and the ad
 * callback below.
 */
class KtvSingAction(
    private val activity: KTVSingActivity,
    private val action: Int
) : () -> Any? {
    /**
     * Each call runs only the branch for action. Codes without their own branch, including
     * negative ones, fall through to else.
     */
    override fun invoke(): Any? {
        when (action) {
            0 -> {
                // The dialog is made non-cancelable, so back and outside taps cannot close it
                // while progress is shown.
                // This branch returns the result of show(), with the progress text starting at 0%.
                return XPopup.Builder(activity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asLoading("0%")
                    .show()
            }

            // Works like action 0 but has no progress text. isClickThrough(true) lets touches pass
            // through to the screen behind the dialog.
            1 -> {
                return XPopup.Builder(activity)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isClickThrough(true)
                    .asLoading(null)
                    .show()
            }

            2 -> {
                // Mute the preview track and play the main track at the chosen volume
                val preview: AudioPlayer? = activity.previewPlayer
                // Every player and recorder on the activity may be null, so each one is checked
                // before use and a missing one is skipped without error.
                if (preview != null) {
                    preview.setVolume(0.0f, 0.0f)
                }
                // The same slider value is applied to both the left and right channels.
                val currentVolume = activity.binding.bottomControl.currentVolume
                val accompaniment: AudioPlayer? = activity.accompanimentPlayer
                if (accompaniment != null) {
                    accompaniment.setVolume(currentVolume, currentVolume)
                }
            }

            3 -> {
                // Recording does not start here. It starts only when the ad callback invokes
                // action 10.
                AdManager.showMotivationalVideoAd(
                    "ad_video_singing",
                    activity
                ) { KtvSingAction(activity, 10)() }
            }

            4 -> {
                val accompaniment: AudioPlayer? = activity.accompanimentPlayer
                if (accompaniment != null) {
                    accompaniment.resume()
                }
                val preview: AudioPlayer? = activity.previewPlayer
                if (preview != null) {
                    preview.resume()
                }
                val recorder: AudioRecorder? = activity.controller
                // The paused check keeps a resume on a running recorder from resetting startTime
                // and losing the time since the last resume.
                if (recorder != null && recorder.paused) {
                    recorder.paused = false
                    recorder.startTime = System.currentTimeMillis()
                }
            }

            5 -> {
                val accompaniment: AudioPlayer? = activity.accompanimentPlayer
                if (accompaniment != null) {
                    accompaniment.pause()
                }
                val preview: AudioPlayer? = activity.previewPlayer
                if (preview != null) {
                    preview.pause()
                }
                val recorder: AudioRecorder? = activity.controller
                // The guard stops a second pause from adding the same stretch of time again.
                if (recorder != null && !recorder.paused) {
                    recorder.paused = true
                    // Accumulate the time recorded since the last resume
                    val banked = recorder.elapsed
                    // For example, with startTime 9000, a banked elapsed of 3000 and a pause at
                    // 11000, elapsed becomes 11000 - 9000 + 3000 = 5000.
                    recorder.elapsed = System.currentTimeMillis() - recorder.startTime + banked
                }
            }

            6 -> {
                // Restart: rewind recorder, both players and the lyrics
                val recorder: AudioRecorder? = activity.controller
                if (recorder != null) {
                    // Only the recorder's position is reset here. Its paused flag is left as it
                    // was.
                    recorder.seekTo(0L)
                }
                val accompaniment: AudioPlayer? = activity.accompanimentPlayer
                if (accompaniment != null) {
                    val mediaPlayer = accompaniment.player
                    if (mediaPlayer != null) {
                        // position is reset together with the MediaPlayer seek, and only when the
                        // underlying player exists, so the two stay in step.
                        accompaniment.position = 0
                        mediaPlayer.seekTo(0)
                    }
                }
                val preview: AudioPlayer? = activity.previewPlayer
                if (preview != null) {
                    val mediaPlayer = preview.player
                    if (mediaPlayer != null) {
                        preview.position = 0
                        mediaPlayer.seekTo(0)
                    }
                }
                val lrcView = activity.binding.lrcView
                val lrcSeekTask = LrcUtils.LrcSeekTask(lrcView, 0L)
                // The seek runs at once on the main thread. From any other thread it is posted to
                // the view's queue, so the lyrics view is only touched on the UI thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    lrcSeekTask.run()
                } else {
                    lrcView.post(lrcSeekTask)
                }
                // The players resume only after all the seeks, so playback restarts from zero.
                if (accompaniment != null) {
                    accompaniment.resume()
                }
                if (preview != null) {
                    preview.resume()
                }
            }

            7 -> {
                val accompaniment: AudioPlayer? = activity.accompanimentPlayer
                // The length check uses the accompaniment's playback position in milliseconds, not
                // the recorder's elapsed time. If the accompaniment or its player is null, the
                // toast branch runs.
                val mediaPlayer = accompaniment?.player
                // A recording must reach 10 seconds before it can be submitted
                if (mediaPlayer != null && mediaPlayer.currentPosition >= 10000) {
                    val popup = KtvConfirmPopup(activity)
                    val content = popup.context.getString(R.string.confirm_send_title)
                    popup.setContent(content)
                    val leftText = popup.context.getString(R.string.return_prev)
                    popup.setLeftText(leftText)
                    val rightText = popup.context.getString(R.string.sure_it)
                    popup.setRightText(rightText)
                    // Confirming runs action 11, which stops playback and recording and opens the
                    // title input.
                    popup.setOnRightClickListener(KtvSingAction(activity, 11))
                    // The builder's return value is not used, and the popup is then shown
                    // directly.
                    XPopup.Builder(activity).isClickThrough(false).asCustom(popup)
                    popup.show()
                } else {
                    // The toast rejects recordings whose accompaniment position is under 10000
                    // milliseconds.
                    ToastUtils.show("录制时间有点短哦!")
                }
            }

            8 -> {
                // Mute the main track and play the preview track at the chosen volume
                val accompaniment: AudioPlayer? = activity.accompanimentPlayer
                if (accompaniment != null) {
                    accompaniment.setVolume(0.0f, 0.0f)
                }
                val currentVolume = activity.binding.bottomControl.currentVolume
                val preview: AudioPlayer? = activity.previewPlayer
                if (preview != null) {
                    preview.setVolume(currentVolume, currentVolume)
                }
            }

            9 -> {
                // The players are released first, on both exit paths.
                activity.releasePlayers()
                val backTarget = activity.intent.getStringExtra("intent_for_back")
                // A missing extra counts as a mismatch and simply finishes the activity. The match
                // case posts on the "key" bus and opens HomeActivity without calling finish.
                if (backTarget == "gotowork") {
                    LiveEventBus.get<Any>("key").post("go_to_work")
                    val gotoIntent = Intent(activity, HomeActivity::class.java)
                    activity.startActivity(gotoIntent)
                } else {
                    activity.finish()
                }
            }

            10 -> {
                // Start a new recording into a PCM file named after the song
                val ivOp = activity.binding.bottomControl.playPauseImage
                ivOp.setImageResource(R.drawable.ic_record_icon_off)
                // The tag stores the button's state code. Action 11 later sets it back to 0.
                ivOp.tag = 2
                val accompaniment: AudioPlayer? = activity.accompanimentPlayer
                if (accompaniment != null) {
                    accompaniment.resume()
                }
                val preview: AudioPlayer? = activity.previewPlayer
                if (preview != null) {
                    preview.resume()
                }
                // A fresh AudioRecorder replaces whatever controller was there before, on every
                // call.
                activity.controller = AudioRecorder()
                val dir = getExternalCacheDirPath(activity, "record/singing")
                val detailData = activity.singingVM._detailData.value?.getOrNull()
                // A null detail value or a missing name falls back to a fixed title.
                val songName = detailData?.name ?: "无标题"
                // The millisecond timestamp keeps repeated takes of one song from sharing a file
                // name. The song name is used as is.
                val name = "name_${songName}_time_${System.currentTimeMillis()}.pcm"
                val outputFile = File(dir, name)
                activity.outputFile = outputFile
                val recorder: AudioRecorder? = activity.controller
                if (recorder != null) {
                    // Mode "rw" opens the file for read and write and creates it if it does not
                    // exist.
                    recorder.output = RandomAccessFile(outputFile, "rw")
                    val sampleRate = recorder.sampleRate
                    val bufferSize = recorder.bufferSize
                    // Under the Android AudioRecord constructor these arguments are the microphone
                    // source, mono input and 16-bit PCM, with the recorder's own sample rate and
                    // buffer size.
                    recorder.recorder =
                        AudioRecord(1, sampleRate, 16, 2, bufferSize)
                    recorder.recording = true
                    recorder.paused = false
                    // The flags and startTime are set before the thread starts, so the capture
                    // loop sees the recorder as running and later pauses measure from this moment.
                    recorder.startTime = System.currentTimeMillis()
                    // Capture audio on a background thread
                    val thread = Thread(ActionRunnable(recorder, 21))
                    thread.start()
                }
            }

            11 -> {
                // Stop playback and recording, then ask for a title to save under
                val ivOp = activity.binding.bottomControl.playPauseImage
                ivOp.setImageResource(R.drawable.ic_record_icon_on)
                ivOp.tag = 0
                val accompaniment: AudioPlayer? = activity.accompanimentPlayer
                if (accompaniment != null) {
                    accompaniment.pause()
                }
                val preview: AudioPlayer? = activity.previewPlayer
                if (preview != null) {
                    preview.pause()
                }
                val recorder: AudioRecorder? = activity.controller
                // This uses the same time banking as action 5, so elapsed holds the full recorded
                // length when the title popup opens.
                if (recorder != null && !recorder.paused) {
                    recorder.paused = true
                    val banked = recorder.elapsed
                    recorder.elapsed = System.currentTimeMillis() - recorder.startTime + banked
                }
                // songName may be null, and it is passed that way to the input popup.
                val songName = activity.singingVM._detailData.value?.getOrNull()?.name
                val popup = KtvInputPopup(activity, songName)
                // Confirm and cancel are both handled by helper objects that receive the activity
                // and this popup.
                popup.setOnConfirmClickListener(SwitchLambda(3, activity, popup))
                popup.setOnCancelClickListener(CancelAction(1, activity, popup))
                XPopup.Builder(activity).asCustom(popup)
                popup.show()
            }

            else -> {
                // The fallback only mutes the preview player. The accompaniment and recorder are
                // left unchanged.
                val preview: AudioPlayer? = activity.previewPlayer
                if (preview != null) {
                    preview.setVolume(0.0f, 0.0f)
                }
            }
        }
        return Unit
    }
}
