/*
 * Runs one step of the cappella recording flow per call, chosen by the action index. Steps chain
 * into each other: popup steps attach new CappellaRecordAction instances as button listeners, and
 * toast-wrapped steps call another step directly. All steps share the fragment's recorder,
 * handler, binding and recordTime. The handler carries the one-second CappellaTickTask, so steps
 * that pause or stop must clear it. Every branch returns Unit except the final one, which returns
 * the Job from launch.
 */
package com.nornevio.qmmfcg.cappella

import android.view.View
import app.util.runWithToast
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.dream.baselib.utils.PermissionHelper
import com.dream.baselib.utils.SwitchLambda
import com.nornevio.qmmfcg.R
import com.nornevio.qmmfcg.home.popup.KtvConfirmPopup
import com.nornevio.qmmfcg.home.popup.KtvInputPopup
import com.nornevio.qmmfcg.room.bean.WorksBean
import kotlinx.coroutines.launch
import nameformat.NameFormatter
import com.lxj.xpopup.XPopup

// Recording step of the cappella screen, selected by the action index.
class CappellaRecordAction(
    val fragment: CappellaFragment,
    val action: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (action) {
            0 -> {
                // Stop comes before release, and the field is nulled afterwards so that later safe
                // calls on recorder do nothing. Removing all callbacks and messages drops the
                // pending tick.
                fragment.recorder?.stop()
                fragment.recorder?.release()
                fragment.recorder = null
                fragment.handler.removeCallbacksAndMessages(null)
                fragment.works = WorksBean()
                Unit
            }
            1 -> {
                PermissionHelper.requestPermission(fragment.requireContext(), CappellaToggleHandler(fragment, 1))
                Unit
            }
            2 -> {
                val popup =
                    KtvConfirmPopup(fragment.requireContext()).apply {
                        setContent(context.getString(R.string.text_tips_cancel))
                        setLeftText(context.getString(R.string.text_continue))
                        setRightText(context.getString(R.string.text_confirm))
                        // Only the right (confirm) button leads on, to step 9, the naming dialog.
                        // No listener is set on the left button here.
                        setOnRightClickListener(CappellaRecordAction(fragment, 9)) }
                XPopup.Builder(fragment.requireContext()).dismissOnBackPressed(true).asCustom(popup)
                popup.show()
                Unit
            }
            3 -> {
                // Steps 3, 4, 6, 10 and 12 wrap their worker steps (7, 8, 13, 11 and 11) in
                // runWithToast with a failure message.
                runWithToast("暂停录制失败") { CappellaRecordAction(fragment, 7)() }
                Unit
            }
            4 -> {
                runWithToast("继续录制失败") { CappellaRecordAction(fragment, 8)() }
                Unit
            }
            5 -> {
                val popup =
                    KtvConfirmPopup(fragment.requireContext()).apply {
                        setContent(context.getString(R.string.text_tips_reset_time))
                        setLeftText(context.getString(R.string.text_reset))
                        setRightText(context.getString(R.string.text_cancel))
                        // Here the action is on the left button, labelled reset, and leads to step
                        // 6.
                        setOnLeftClickListener(CappellaRecordAction(fragment, 6)) }
                XPopup.Builder(fragment.requireContext()).dismissOnBackPressed(true).asCustom(popup)
                popup.show()
                Unit
            }
            6 -> {
                runWithToast("重新录制失败") { CappellaRecordAction(fragment, 13)() }
                Unit
            }
            7 -> {
                fragment.recorder?.pause()
                fragment.handler.removeCallbacksAndMessages(null)
                // Loading the gif as a bitmap shows a still frame while paused. Step 8 reloads it
                // with asGif to animate it again.
                Glide.with(fragment)
                    .asBitmap()
                    .load(fragment.audioGif)
                    .into(fragment.binding.ivDyAudio)
                fragment.binding.llPause.setVisibility(View.INVISIBLE)
                fragment.binding.llContinue.setVisibility(View.VISIBLE)
            }
            8 -> {
                fragment.recorder?.resume()
                // Resume posts tick task 0, while the start and restart steps post tick task 1,
                // both 1000 ms out.
                fragment.handler.postDelayed(CappellaTickTask(fragment, 0), 1000)
                Glide.with(fragment)
                    .asGif()
                    .load(fragment.audioGif)
                    .into(fragment.binding.ivDyAudio)
                fragment.binding.llContinue.setVisibility(View.INVISIBLE)
                fragment.binding.llPause.setVisibility(View.VISIBLE)
            }
            9 -> {
                // The default name is built from the prefix Cappella_ and the current time in
                // milliseconds. The same string goes to both the confirm and the cancel handler.
                val defaultName = NameFormatter.format("Cappella_", System.currentTimeMillis())
                val dialog =
                    KtvInputPopup(fragment.requireContext(), "").apply {
                        setOnConfirmClickListener(SwitchLambda(2, fragment, defaultName))
                        setOnCancelClickListener(RecordCancelAction(0, defaultName, fragment)) }
                XPopup.Builder(fragment.requireContext()).asCustom(dialog)
                dialog.show()
                Unit
            }
            10 -> {
                runWithToast("开启录制失败") { CappellaRecordAction(fragment, 11)() }
                Unit
            }
            11 -> {
                fragment.prepareRecorder()
                fragment.recorder?.start()
                fragment.recordTime = 0L
                fragment.startTicking()
                fragment.handler.postDelayed(CappellaTickTask(fragment, 1), 1000)
                fragment.updateRecordingState()
                fragment.binding.llStart.setVisibility(View.INVISIBLE)
                fragment.binding.llPause.setVisibility(View.VISIBLE)
            }
            12 -> {
                runWithToast("开启录制失败") { CappellaRecordAction(fragment, 11)() }
                Unit
            }
            13 -> {
                fragment.prepareRecorder()
                fragment.recorder?.start()
                // Unlike step 11, this restart clears the handler first. Otherwise a tick still
                // queued from the old take would run alongside the new one.
                fragment.handler.removeCallbacksAndMessages(null)
                fragment.recordTime = 0L
                fragment.startTicking()
                fragment.handler.postDelayed(CappellaTickTask(fragment, 1), 1000)
                fragment.updateRecordingState()
                fragment.binding.llPause.setVisibility(View.VISIBLE)
                fragment.binding.llContinue.setVisibility(View.INVISIBLE)
            }
            else -> {
                // Any unlisted index, such as 14 or -1, lands here. It tears the recorder down
                // like step 0, restores the start button, hides the other controls and launches
                // ResetRecordingAction in the fragment's lifecycle scope.
                fragment.recorder?.stop()
                fragment.recorder?.release()
                fragment.recorder = null
                fragment.binding.ivDyAudio.setVisibility(View.INVISIBLE)
                fragment.handler.removeCallbacksAndMessages(null)
                fragment.binding.llStart.setVisibility(View.VISIBLE)
                fragment.binding.llPause.setVisibility(View.INVISIBLE)
                fragment.binding.llContinue.setVisibility(View.INVISIBLE)
                fragment.lifecycleScope.launch(block = ResetRecordingAction(fragment, null))
            }
        }
    }
}
