/*
 * Turns a tap into a recording step: the action index fixed at construction picks a branch. Branch
 * 0 checks the record-audio permission. Every other branch passes a CappellaRecordAction step to
 * fragment.checkPermission. The listener keeps no state of its own.
 */
package com.nornevio.qmmfcg.cappella

import android.view.View
import androidx.room.PopupDismissAction
import com.dream.baselib.utils.PermissionHelper
import com.dream.baselib.utils.PermissionType
import com.nornevio.qmmfcg.home.popup.KtvPermissionPopup
import com.lxj.xpopup.XPopup

// Click handler of the cappella screen's buttons, selected by the action index.
class CappellaClickListener(
    val fragment: CappellaFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // flag is true once RecordAudio is granted. Only when it is false does the popup
                // appear, and its right button goes on to step 1, a permission request.
                var flag =
                    PermissionHelper.forPermission(PermissionType.RecordAudio).isGranted(fragment.requireContext())
                if (!flag) {
                    val popup =
                        KtvPermissionPopup(fragment.requireContext()).apply {
                            setOnLeftClickListener(PopupDismissAction(17))
                            setOnRightClickListener(CappellaRecordAction(fragment, 1)) }
                    XPopup.Builder(fragment.requireContext()).asCustom(popup)
                    popup.show()
                } else {
                    PermissionHelper.requestPermission(fragment.requireContext(), CappellaToggleHandler(fragment, 0))
                }
            }
            // Indexes 1, 2 and 3 map to steps 3, 4 and 5. Any other index, such as 4 or -1, falls
            // through to step 2, the cancel prompt.
            1 -> {
                fragment.checkPermission(CappellaRecordAction(fragment, 3))
            }
            2 -> {
                fragment.checkPermission(CappellaRecordAction(fragment, 4))
            }
            3 -> {
                fragment.checkPermission(CappellaRecordAction(fragment, 5))
            }
            else -> {
                fragment.checkPermission(CappellaRecordAction(fragment, 2))
            }
        }
    }
}
