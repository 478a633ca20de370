/*
 * Starts a permission request for the given ringtone once the ad step reaches onAction, then
 * changes imageView's picture. The host is chosen from the index of the adapter's ClickAction
 * callback, and each index maps to a RingtoneActionCallback code two higher. Every index past 3 is
 * treated as the collected-ringtones fragment.
 */
package DorviNo

import android.widget.ImageView
import com.dream.baselib.utils.PermissionHelper
import com.dream.baselib.utils.RingtoneActionCallback
import com.dream.common.adn.AdCallback
import com.nornevio.qmmfcg.ringtone.RingtoneFragment
import com.nornevio.qmmfcg.ringtone.activity.RingtoneCollectionActivity
import com.nornevio.qmmfcg.ringtone.activity.RingtoneListPageActivity
import com.nornevio.qmmfcg.ringtone.activity.RingtoneSearchActivity
import com.nornevio.qmmfcg.ringtone.adapter.MusicAdapter
import com.nornevio.qmmfcg.ringtone.bean.Data
import com.nornevio.qmmfcg.ringtone.fragment.CollectRingtonesFragment

/**
 * Requests permission to set bean through a RingtoneActionCallback (the PermissionTask the
 * handlers name) whose first argument picks the host,
 * from 2 to 6, and then updates imageView.
 */
class RingtoneSetHandler(
    val adapter: MusicAdapter,
    val bean: Data,
    val imageView: ImageView
) : AdCallback {
    /**
     * No work is done before the ad step starts.
     */
    override fun onStart() {
    }

    /**
     * Index 0 gives code 2 with the RingtoneFragment, 1 gives 3, 2 gives 4, 3 gives 5, and any
     * other index gives 6 with the CollectRingtonesFragment. Fragment hosts pass requireActivity()
     * to PermissionHelper but hand the fragment itself to the callback.
     */
    override fun onAction() {
        // A null adapter.callback skips the request, and a callback that is not a ClickAction
        // throws ClassCastException at the cast. The image change after this block runs on every
        // call, even when no request was made.
        adapter.callback?.let { callback ->
            with(callback as RingtoneActionHandlers.ClickAction) {
                // The index tells which host the callback was created for
                when (index) {
                    0 -> {
                        val fragment = target as RingtoneFragment
                        PermissionHelper.requestPermission(
                            fragment.requireActivity(),
                            RingtoneActionCallback(
                                2,
                                bean,
                                fragment
                            )
                        )
                    }

                    1 -> {
                        val activity = target as RingtoneCollectionActivity
                        PermissionHelper.requestPermission(
                            activity,
                            RingtoneActionCallback(3, bean, activity)
                        )
                    }

                    2 -> {
                        val activity = target as RingtoneListPageActivity
                        PermissionHelper.requestPermission(
                            activity,
                            RingtoneActionCallback(
                                4,
                                bean,
                                activity
                            )
                        )
                    }

                    3 -> {
                        val activity = target as RingtoneSearchActivity
                        PermissionHelper.requestPermission(
                            activity,
                            RingtoneActionCallback(
                                5,
                                bean,
                                activity
                            )
                        )
                    }

                    else -> {
                        val fragment = target as CollectRingtonesFragment
                        PermissionHelper.requestPermission(
                            fragment.requireActivity(),
                            RingtoneActionCallback(
                                6,
                                bean,
                                fragment
                            )
                        )
                    }
                }
            }
        }

        // 更新UI状态
        imageView.setImageResource(2131623945)
    }

    /**
     * Nothing is done once the ad step completes, whatever isSuccess is.
     */
    override fun onComplete(isSuccess: Boolean) {
    }

}
