package com.nornevio.qmmfcg.home.activity

import androidx.lifecycle.lifecycleScope
import com.nornevio.qmmfcg.home.popup.KtvConfirmPopup
import kotlinx.coroutines.launch

/**
 * The preview popups' "drop the take": its row is deleted and the preview closes, back to singing
 * (sing again) or out (leave unsaved).
 */
class PreviewPopupListener(
    private val activity: KTVPreviewActivity,
    private val popup: KtvConfirmPopup,
) : () -> Any? {
    /**
     * lifecycleScope: the block is cancelled if the activity is destroyed before it ends.
     */
    override fun invoke(): Any? = activity.lifecycleScope.launch {
        launchDatabaseTask(activity)
        activity.finish()
    }
}
