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
 * One instance runs one action picked by the code passed in; actions 10 and 11 are built from this
 * class as follow-ups.
 */
class KtvSingAction(
    private val activity: KTVSingActivity,
    private val action: Int
) : () -> Any? {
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

            1 -> {
                // The dialog is non-modal, unlike the confirm dialog in action 7.
                return XPopup.Builder(activity)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isClickThrough(true)
                    .asLoading(null)
                    .show()
            }

            2 -> {
                // Mute the preview track and play the main track at the chosen volume
                val previewPlayer2: AudioPlayer? = activity.previewPlayer
                if (previewPlayer2 != null) {
                    previewPlayer2.setVolume(0.0f, 0.0f)
                }
                val currentVolume = activity.binding.bottomControl.currentVolume
                val previewPlayer3: AudioPlayer? = activity.accompanimentPlayer
                if (previewPlayer3 != null) {
                    previewPlayer3.setVolume(currentVolume, currentVolume)
                }
            }

            3 -> {
                // Action 10, which starts the recording, is passed as the follow-up run once the
                // ad is done.
                AdManager.showMotivationalVideoAd(
                    "ad_video_singing",
                    activity
                ) { KtvSingAction(activity, 10)() }
            }

            4 -> {
                val previewPlayer7: AudioPlayer? = activity.accompanimentPlayer
                if (previewPlayer7 != null) {
                    previewPlayer7.resume()
                }
                val previewPlayer8: AudioPlayer? = activity.previewPlayer
                if (previewPlayer8 != null) {
                    previewPlayer8.resume()
                }
                val audioRecorder4: AudioRecorder? = activity.controller
                // Only a paused recorder gets a new start time; resuming one that is already
                // running would drop the time recorded since its last start.
                if (audioRecorder4 != null && audioRecorder4.paused) {
                    audioRecorder4.paused = false
                    audioRecorder4.startTime = System.currentTimeMillis()
                }
            }

            5 -> {
                val storage3: AudioPlayer? = activity.accompanimentPlayer
                if (storage3 != null) {
                    storage3.pause()
                }
                val uiState4: AudioPlayer? = activity.previewPlayer
                if (uiState4 != null) {
                    uiState4.pause()
                }
                val audioRecorder: AudioRecorder? = activity.controller
                // The paused check keeps a second pause from adding the same span to the elapsed
                // total twice.
                if (audioRecorder != null && !audioRecorder.paused) {
                    audioRecorder.paused = true
                    // Accumulate the time recorded since the last resume
                    val l = audioRecorder.elapsed
                    // Elapsed time adds up across pause cycles: a resume at 1000 ms, a pause at
                    // 4000 ms, and 2000 ms already banked give 3000 + 2000 = 5000 ms.
                    audioRecorder.elapsed = System.currentTimeMillis() - audioRecorder.startTime + l
                }
            }

            6 -> {
                // Restart: rewind recorder, both players and the lyrics
                val audioRecorder: AudioRecorder? = activity.controller
                if (audioRecorder != null) {
                    // The recorder is rewound first so that it and both players start again from
                    // zero together.
                    audioRecorder.seekTo(0L)
                }
                val uiState3: AudioPlayer? = activity.accompanimentPlayer
                if (uiState3 != null) {
                    val mediaPlayer5 = uiState3.player
                    if (mediaPlayer5 != null) {
                        // The stored position is reset along with the player, so both agree on
                        // zero; a wrapper without a player is left unchanged.
                        uiState3.position = 0
                        mediaPlayer5.seekTo(0)
                    }
                }
                val resetTo5: AudioPlayer? = activity.previewPlayer
                if (resetTo5 != null) {
                    val mediaPlayer3 = resetTo5.player
                    if (mediaPlayer3 != null) {
                        resetTo5.position = 0
                        mediaPlayer3.seekTo(0)
                    }
                }
                val lrcView3 = activity.binding.lrcView
                val lrcSeekTask = LrcUtils.LrcSeekTask(lrcView3, 0L)
                // The lyrics view must be touched on the main thread, so the seek runs at once
                // there and is posted to the view from any other thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    lrcSeekTask.run()
                } else {
                    lrcView3.post(lrcSeekTask)
                }
                // Both players are resumed after the rewind, so a restart from the paused state
                // starts playing again.
                val storage4: AudioPlayer? = activity.accompanimentPlayer
                if (storage4 != null) {
                    storage4.resume()
                }
                val uiState2: AudioPlayer? = activity.previewPlayer
                if (uiState2 != null) {
                    uiState2.resume()
                }
            }

            7 -> {
                val storage: AudioPlayer? = activity.accompanimentPlayer
                val mediaPlayer7 = storage?.player
                // A recording must reach 10 seconds before it can be submitted
                if (mediaPlayer7 != null && mediaPlayer7.currentPosition >= 10000) {
                    val popup = KtvConfirmPopup(activity)
                    val string = popup.context.getString(R.string.confirm_send_title)
                    popup.setContent(string)
                    val string2 = popup.context.getString(R.string.return_prev)
                    popup.setLeftText(string2)
                    val string3 = popup.context.getString(R.string.sure_it)
                    popup.setRightText(string3)
                    // Confirming runs action 11, which stops playback and recording and then asks
                    // for a title.
                    popup.setOnRightClickListener(KtvSingAction(activity, 11))
                    XPopup.Builder(activity).isClickThrough(false).asCustom(popup)
                    popup.show()
                } else {
                    ToastUtils.show("录制时间有点短哦!")
                }
            }

            8 -> {
                // Mute the main track and play the preview track at the chosen volume
                val previewPlayer5: AudioPlayer? = activity.accompanimentPlayer
                if (previewPlayer5 != null) {
                    previewPlayer5.setVolume(0.0f, 0.0f)
                }
                val currentVolume2 = activity.binding.bottomControl.currentVolume
                val previewPlayer6: AudioPlayer? = activity.previewPlayer
                if (previewPlayer6 != null) {
                    previewPlayer6.setVolume(currentVolume2, currentVolume2)
                }
            }

            9 -> {
                // The players are released before leaving, on both the go-to-work path and the
                // finish path.
                activity.releasePlayers()
                val mediaPlayer6 = activity.intent.getStringExtra("intent_for_back")
                // The string compare is null-safe, so a missing extra ends in finish().
                if (mediaPlayer6 == "gotowork") {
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
                ivOp.tag = 2
                val previewPlayer4: AudioPlayer? = activity.accompanimentPlayer
                if (previewPlayer4 != null) {
                    previewPlayer4.resume()
                }
                val audioRecorder3: AudioPlayer? = activity.previewPlayer
                if (audioRecorder3 != null) {
                    audioRecorder3.resume()
                }
                activity.controller = AudioRecorder()
                val root3 = getExternalCacheDirPath(activity, "record/singing")
                val detailData = activity.singingVM._detailData.value?.getOrNull()
                val name2 = detailData?.name ?: "无标题"
                // With a song called Moon and a clock of 1700000000000, this gives
                // name_Moon_time_1700000000000.pcm; with no song detail loaded, the fallback title
                // is used.
                val name = "name_${name2}_time_${System.currentTimeMillis()}.pcm"
                val outputFile2 = File(root3, name)
                activity.outputFile = outputFile2
                val audioRecorder2: AudioRecorder? = activity.controller
                if (audioRecorder2 != null) {
                    // Mode "rw" creates the file if it is missing; the name holds a millisecond
                    // timestamp, so each recording gets a new file.
                    audioRecorder2.output = RandomAccessFile(outputFile2, "rw")
                    val sampleRate = audioRecorder2.sampleRate
                    val bufferSize = audioRecorder2.bufferSize
                    // The arguments are the microphone source, mono input and 16-bit PCM encoding,
                    // so the output file holds raw samples with no header.
                    audioRecorder2.recorder =
                        AudioRecord(1, sampleRate, 16, 2, bufferSize)
                    audioRecorder2.recording = true
                    audioRecorder2.paused = false
                    audioRecorder2.startTime = System.currentTimeMillis()
                    // Capture audio on a background thread
                    val thread2 = Thread(ActionRunnable(audioRecorder2, 21))
                    thread2.start()
                }
            }

            11 -> {
                // Stop playback and recording, then ask for a title to save under
                val ivOp = activity.binding.bottomControl.playPauseImage
                ivOp.setImageResource(2131165928)
                ivOp.tag = 0
                val storage2: AudioPlayer? = activity.accompanimentPlayer
                if (storage2 != null) {
                    storage2.pause()
                }
                val uiState: AudioPlayer? = activity.previewPlayer
                if (uiState != null) {
                    uiState.pause()
                }
                val audioRecorder: AudioRecorder? = activity.controller
                // Same bookkeeping as action 5, so time recorded up to the save prompt is kept in
                // the elapsed total.
                if (audioRecorder != null && !audioRecorder.paused) {
                    audioRecorder.paused = true
                    val l = audioRecorder.elapsed
                    audioRecorder.elapsed = System.currentTimeMillis() - audioRecorder.startTime + l
                }
                val songName = activity.singingVM._detailData.value?.getOrNull()?.name
                val popup = KtvInputPopup(activity, songName)
                popup.setOnConfirmClickListener(SwitchLambda(3, activity, popup))
                popup.setOnCancelClickListener(CancelAction(1, activity, popup))
                XPopup.Builder(activity).asCustom(popup)
                popup.show()
            }

            else -> {
                val previewPlayer: AudioPlayer? = activity.previewPlayer
                if (previewPlayer != null) {
                    previewPlayer.setVolume(0.0f, 0.0f)
                }
            }
        }
        // Every action except 0 and 1 returns Unit.
        return Unit
    }
}
