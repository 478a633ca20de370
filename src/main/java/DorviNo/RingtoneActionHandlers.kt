package DorviNo

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.JsonUtils
import com.dream.baselib.utils.PermissionHelper
import com.dream.baselib.utils.RingtoneActionCallback
import com.dream.common.adn.AdCallback
import com.dream.common.adn.AdManager
import com.nornevio.qmmfcg.ringtone.RingtoneFragment
import com.nornevio.qmmfcg.ringtone.activity.RingtoneCollectionActivity
import com.nornevio.qmmfcg.ringtone.activity.RingtoneListPageActivity
import com.nornevio.qmmfcg.ringtone.activity.RingtoneSearchActivity
import com.nornevio.qmmfcg.ringtone.adapter.MusicAdapter
import com.nornevio.qmmfcg.ringtone.bean.Data
import com.nornevio.qmmfcg.ringtone.fragment.CollectRingtonesFragment
import com.nornevio.qmmfcg.ringtone.service.AudioService
import com.nornevio.qmmfcg.ringtone.utils.AudioFileUtils
import kotlinx.coroutines.launch
import task.BackgroundTask

object RingtoneActionHandlers {
    /**
     * The row buttons of a ringtone list, for the screen [target] that shows it; [index] names the
     * screen: 0 the ringtone tab, 1 the collection, 2 the list page, 3 the search, else the
     * downloads page. As the reward of the downloads page's ad it sets that page's ringtone.
     */
    class ClickAction(val target: Any, val index: Int) : ActionListener, AdCallback {
        /**
         * A Fragment target must still be attached, or requireActivity throws. Any other target
         * must be an Activity.
         */
        private val activity: Activity get() = if (target is Fragment) target.requireActivity() else target as Activity

        /**
         * Both getters cast target by index, so target and index must match, or the cast throws
         * ClassCastException.
         */
        private val audioService: AudioService?
            get() = when (index) {
                0 -> (target as RingtoneFragment).audioService
                1 -> (target as RingtoneCollectionActivity).audioService
                2 -> (target as RingtoneListPageActivity).audioService
                3 -> (target as RingtoneSearchActivity).audioService
                else -> (target as CollectRingtonesFragment).audioService
            }

        private val adapter: MusicAdapter
            get() = when (index) {
                0 -> (target as RingtoneFragment).musicAdapter
                1 -> (target as RingtoneCollectionActivity).musicAdapter
                2 -> (target as RingtoneListPageActivity).musicAdapter
                3 -> (target as RingtoneSearchActivity).musicAdapter
                else -> (target as CollectRingtonesFragment).musicAdapter
            }

        /** Liked or not: in or out of the "music_list" list. */
        override fun add(data: Data) {
            val liked = storedRingtones("music_list")
            // removeAll returns true when something matched. So a liked title is removed and an
            // unliked one is added. Rows match by title, not id.
            if (!liked.removeAll { it.title == data.title }) liked.add(data)
            AppUtils.putPrefsString("music_list", JsonUtils.toJson(liked))
            adapter.notifyDataSetChanged()
        }

        /** After its ad, downloads the ringtone: its file is saved and it joins "music_Cache" (BackgroundTask 4). */
        override fun collect(data: Data) {
            // The download runs only as the ad's reward, inside the target's lifecycleScope.
            // Target must be a LifecycleOwner, and the work is cancelled when that lifecycle is
            // destroyed.
            AdManager.showMotivationalVideoAd("video_download", activity) {
                (target as LifecycleOwner).lifecycleScope.launch {
                    BackgroundTask(4, AudioFileUtils.download(activity, data), activity, data).run()
                    adapter.notifyDataSetChanged()
                }
            }
        }

        override fun cancelCollection(data: Data) {
            // Matching is by title, as in add, so every stored entry with this title goes.
            val cache = storedRingtones("music_Cache")
            cache.removeAll { it.title == data.title }
            AppUtils.putPrefsString("music_Cache", JsonUtils.toJson(cache))
            // The downloads page lists only downloads: the row goes at once.
            if (target is CollectRingtonesFragment) adapter.remove(data)
            adapter.notifyDataSetChanged()
        }

        /** Plays the row from its place in the list, or pauses it when it is the one playing. */
        override fun playPause(data: Data) {
            // With no service the tap does nothing.
            val service = audioService ?: return
            // A null player counts as not playing, so the tap plays the list instead of pausing.
            if (service.currentId() == data.id && service.player?.isPlaying == true) {
                service.pause()
            } else {
                service.playList(adapter.data, adapter.getItemPosition(data))
            }
        }

        /** After its ad, sets the ringtone (the storage permission first, then RingtoneActionCallback's branch of this screen). */
        override fun apply(data: Data) {
            AdManager.showMotivationalVideoAd("video_setting_ringtone", activity) {
                // index + 2 shifts this screen's index into RingtoneActionCallback's numbering: 0
                // becomes 2 and 4 becomes 6.
                PermissionHelper.requestPermission(activity, RingtoneActionCallback(index + 2, data, target))
            }
        }

        /**
         * The target must be the downloads page; any other target fails this cast.
         */
        override fun onAction() {
            (target as CollectRingtonesFragment).audioService?.setRingtoneFromData()
        }
    }
}

/** The ringtones stored under [key] ("music_list" liked, "music_Cache" downloaded); none when unreadable. */
fun storedRingtones(key: String): MutableList<Data> {
    val json = AppUtils.getPrefsString(key)
    // An empty string gives an empty list without parsing. Unparsable JSON also gives one, so a
    // corrupt entry reads as no ringtones and the next save overwrites it.
    if (json.isEmpty()) return mutableListOf()
    return runCatching { JsonUtils.fromJsonList(Data::class.java, json).toMutableList() }.getOrDefault(mutableListOf())
}
