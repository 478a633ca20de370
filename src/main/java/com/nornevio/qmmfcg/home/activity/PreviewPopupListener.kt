package com.nornevio.qmmfcg.home.activity

import androidx.lifecycle.lifecycleScope
import com.nornevio.qmmfcg.home.popup.KtvConfirmPopup
import kotlinx.coroutines.launch

/**
 * The preview popups' "drop the take": its row is deleted and the preview closes, back to singing
 * (mode 0, sing again) or out (mode 1, leave unsaved).
 */
class PreviewPopupListener(
    private val activity: KTVPreviewActivity,
    private val popup: KtvConfirmPopup,
    private val mode: Int
) : () -> Any? {
    override fun invoke(): Any? = activity.lifecycleScope.launch {
        if (mode == 0) launchDatabaseTask(activity) else launchRemoveTask(activity)
        activity.finish()
    }
}
