/*
 * Routes preview-screen clicks by the action code fixed at construction. Action 0 and any
 * unmatched code show a KtvConfirmPopup; action 1 toggles playback; action 2 shows a rewarded
 * video ad. Every branch hands follow-up work to a helper object built with the activity.
 */
package com.nornevio.qmmfcg.home.activity

import android.view.View
import app.util.runWithToast
import com.dream.common.adn.AdManager
import com.lxj.xpopup.XPopup
import com.nornevio.qmmfcg.R
import com.nornevio.qmmfcg.home.popup.KtvConfirmPopup
import toast.ToastUtils

/**
 * 预览页面点击监听器
 * 负责处理预览页面中所有按钮的点击事件
 */
class PreviewClickListener(
    private val activity: KTVPreviewActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val popup = KtvConfirmPopup(activity)
                popup.setContent(popup.context.getString(R.string.popup_already_generated_song))
                popup.setLeftText(popup.context.getString(R.string.popup_cancel))
                popup.setRightText(popup.context.getString(R.string.popup_continue))
                popup.setOnLeftClickListener(PreviewPopupListener(activity, popup))
                // Only this popup wires a right-button listener; the else-branch popup leaves its
                // right button without one.
                popup.setOnRightClickListener(androidx.room.PopupDismissAction(18))
                // asCustom applies the builder's shadow-background setting to the popup, so it
                // runs before show().
                XPopup.Builder(activity).hasShadowBg(true).asCustom(popup)
                popup.show()
            }

            1 -> {
                // Without a player there is nothing to toggle, so it returns before the view tag
                // is read.
                if (activity.player == null) {
                    ToastUtils.show("无法播放")
                    return
                }
                // The tag is compared as a boxed Int: a tag of 0 plays with CommonHelper(activity,
                // 4), and any other tag, including null or the string "0", pauses with
                // CommonHelper(activity, 3).
                if (v.tag == 0) {
                    runWithToast("播放失败", CommonHelper(activity, 4))
                } else {
                    runWithToast("暂停失败", CommonHelper(activity, 3))
                }
            }

            2 -> {
                AdManager.showMotivationalVideoAd("ad_video_singing_preview", activity, CommonHelper(activity, 2))
            }

            else -> {
                val popup = KtvConfirmPopup(activity)
                popup.setContent(popup.context.getString(R.string.popup_not_been_account))
                popup.setLeftText(popup.context.getString(R.string.popup_cancel))
                popup.setRightText(popup.context.getString(R.string.popup_continue))
                popup.setOnLeftClickListener(PreviewPopupListener(activity, popup))
                XPopup.Builder(activity).hasShadowBg(true).asCustom(popup)
                popup.show()
            }
        }
    }
}
