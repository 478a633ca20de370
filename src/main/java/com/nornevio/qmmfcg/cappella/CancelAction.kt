package com.nornevio.qmmfcg.cappella

import com.nornevio.qmmfcg.home.activity.KTVSingActivity
import com.nornevio.qmmfcg.home.activity.KtvSingAction
import com.nornevio.qmmfcg.home.popup.KtvInputPopup

/** Cancel of the take's name popup: the take is not saved, and singing goes on (KtvSingAction 4). */
class CancelAction(val kind: Int, val activity: KTVSingActivity, val popup: KtvInputPopup) : () -> Any? {
    /**
     * The popup is not touched here; singing resumes through KtvSingAction 4.
     */
    override fun invoke(): Any? = KtvSingAction(activity, 4)()
}
