/*
 * Handles a ringtone item action once an ad step reaches onAction. The type picks preview, a
 * setting step that stores "1", or one that stores "2". The index of the adapter's ClickAction
 * callback picks which host gets the work. The host is read from the callback's target and cast to
 * the class that index stands for, so index and target must agree or the cast fails. Preview
 * passes bean's audio URL and title to ToastUtils.previewRingtone. The setting paths store the
 * choice on the host and then ask for permission, or first show a video ad on the
 * collected-ringtones fragment.
 */
package DorviNo

import com.dream.baselib.utils.PermissionHelper
import com.dream.common.adn.AdCallback
import com.dream.common.adn.AdManager
import com.nornevio.qmmfcg.ringtone.RingtoneFragment
import com.nornevio.qmmfcg.ringtone.RingtoneSettingsCallback
import com.nornevio.qmmfcg.ringtone.activity.RingtoneCollectionActivity
import com.nornevio.qmmfcg.ringtone.activity.RingtoneListPageActivity
import com.nornevio.qmmfcg.ringtone.activity.RingtoneSearchActivity
import com.nornevio.qmmfcg.ringtone.adapter.MusicAdapter
import com.nornevio.qmmfcg.ringtone.bean.Data
import com.nornevio.qmmfcg.ringtone.fragment.CollectRingtonesFragment
import toast.ToastUtils

/**
 * Built with the adapter whose callback names the host, the ringtone bean to act on, and type: 0
 * previews, 1 stores "1", and any other value, negatives included, stores "2".
 */
class RingtoneClickHandler(
    val adapter: MusicAdapter,
    val bean: Data,
    val type: Int
) : AdCallback {
    /**
     * No work is done before the ad step starts.
     */
    override fun onStart() {}

    /**
     * Does nothing when adapter.callback is null; otherwise the callback must be a
     * RingtoneActionHandlers.ClickAction, since the cast throws ClassCastException for any other
     * type.
     */
    override fun onAction() {
        when (type) {
            // Every host gets the same audiourl and title here; only the way an Activity is
            // reached differs, as fragment hosts go through requireActivity, which throws
            // IllegalStateException when the fragment is not attached.
            0 -> {
                adapter.callback?.let { callback ->
                    with(callback as RingtoneActionHandlers.ClickAction) {
                        // The index tells which host the callback was created for
                        when (index) {
                            0 -> {
                                ToastUtils.previewRingtone(
                                    (target as RingtoneFragment).requireActivity(),
                                    bean.audiourl,
                                    bean.title
                                )
                            }

                            1 -> {
                                ToastUtils.previewRingtone(
                                    target as RingtoneCollectionActivity,
                                    bean.audiourl,
                                    bean.title
                                )
                            }

                            2 -> {
                                ToastUtils.previewRingtone(
                                    target as RingtoneListPageActivity,
                                    bean.audiourl,
                                    bean.title
                                )
                            }

                            3 -> {
                                ToastUtils.previewRingtone(
                                    target as RingtoneSearchActivity,
                                    bean.audiourl,
                                    bean.title
                                )
                            }

                            else -> {
                                // Any index other than 0 to 3 lands here, so an index such as 7 is
                                // still cast to CollectRingtonesFragment.
                                ToastUtils.previewRingtone(
                                    (target as CollectRingtonesFragment).requireActivity(),
                                    bean.audiourl,
                                    bean.title
                                )
                            }
                        }
                    }
                }
            }

            // Stores "1" on the host, in a field whose name differs by host class, before any
            // permission request or ad is started.
            1 -> {
                adapter.callback?.let { callback ->
                    with(callback as RingtoneActionHandlers.ClickAction) {
                        when (index) {
                            0 -> {
                                val fragment = target as RingtoneFragment
                                fragment.currentCategory = "1"
                                // The RingtoneFragment runs its own write-settings check rather
                                // than going through PermissionHelper as the activity hosts do.
                                fragment.checkWriteSettings()
                            }

                            1 -> {
                                val activity = target as RingtoneCollectionActivity
                                activity.selectedCategory = "1"
                                // The second RingtoneSettingsCallback argument follows the index:
                                // 1 here, 2 for the list page and 3 for search. For example, type
                                // 1 with index 2 sets currentType to "1" and passes
                                // RingtoneSettingsCallback(activity, 2).
                                PermissionHelper.requestPermission(
                                    activity,
                                    RingtoneSettingsCallback(activity, 1)
                                )
                            }

                            2 -> {
                                val activity = target as RingtoneListPageActivity
                                activity.currentType = "1"
                                PermissionHelper.requestPermission(
                                    activity,
                                    RingtoneSettingsCallback(activity, 2)
                                )
                            }

                            3 -> {
                                val activity = target as RingtoneSearchActivity
                                activity.currentType = "1"
                                PermissionHelper.requestPermission(
                                    activity,
                                    RingtoneSettingsCallback(activity, 3)
                                )
                            }

                            else -> {
                                // The collected-ringtones fragment shows the video ad under the
                                // key video_setting_ringtone first, passing a new ClickAction that
                                // wraps this fragment with 0; the other setting branch passes 1
                                // instead.
                                val fragment = target as CollectRingtonesFragment
                                fragment.ringtoneType = "1"
                                AdManager.showMotivationalVideoAd(
                                    "video_setting_ringtone",
                                    fragment.requireActivity(),
                                    RingtoneActionHandlers.ClickAction(fragment, 0)
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                // Same host dispatch as the type 1 branch, with "2" stored in place of "1"; the
                // RingtoneSettingsCallback numbers stay 1, 2 and 3 by host.
                adapter.callback?.let { callback ->
                    with(callback as RingtoneActionHandlers.ClickAction) {
                        when (index) {
                            0 -> {
                                val fragment = target as RingtoneFragment
                                fragment.currentCategory = "2"
                                fragment.checkWriteSettings()
                            }

                            1 -> {
                                val activity = target as RingtoneCollectionActivity
                                activity.selectedCategory = "2"
                                PermissionHelper.requestPermission(
                                    activity,
                                    RingtoneSettingsCallback(activity, 1)
                                )
                            }

                            2 -> {
                                val activity = target as RingtoneListPageActivity
                                activity.currentType = "2"
                                PermissionHelper.requestPermission(
                                    activity,
                                    RingtoneSettingsCallback(activity, 2)
                                )
                            }

                            3 -> {
                                val activity = target as RingtoneSearchActivity
                                activity.currentType = "2"
                                PermissionHelper.requestPermission(
                                    activity,
                                    RingtoneSettingsCallback(activity, 3)
                                )
                            }

                            else -> {
                                val fragment = target as CollectRingtonesFragment
                                fragment.ringtoneType = "2"
                                // The new ClickAction carries 1 here against 0 in the type 1
                                // branch, so the two setting choices reach the ad flow with
                                // different indexes.
                                AdManager.showMotivationalVideoAd(
                                    "video_setting_ringtone",
                                    fragment.requireActivity(),
                                    RingtoneActionHandlers.ClickAction(fragment, 1)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Nothing happens after the ad step finishes, whatever isSuccess is; all work is in onAction.
     */
    override fun onComplete(isSuccess: Boolean) {
    }
}
