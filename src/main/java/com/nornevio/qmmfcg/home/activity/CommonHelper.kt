/*
 * Runs one preview action, picked by mode, on KTVPreviewActivity's public player and binding. Any
 * mode other than 4 or 3 takes the save branch.
 */
package com.nornevio.qmmfcg.home.activity

import com.dream.baselib.utils.PermissionHelper
import com.dream.baselib.utils.RingtoneActionCallback
import com.nornevio.qmmfcg.R

/** The preview's button actions after their ad: 4 play, 3 pause, 2 save the take to the works. */
class CommonHelper(private val activity: KTVPreviewActivity, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            4 -> {
                // The player is null when the take failed to prepare; the tag and icon still flip.
                activity.player?.start()
                // The tag holds the play state (1 playing, 0 paused), so it and the icon must
                // change together.
                activity.binding.ivPlayControl.tag = 1
                activity.binding.ivPlayControl.setImageResource(R.mipmap.ic_pause_blue)
            }
            3 -> {
                activity.player?.pause()
                activity.binding.ivPlayControl.tag = 0
                activity.binding.ivPlayControl.setImageResource(R.mipmap.ic_play_blue)
            }
            else -> {
                val save = RingtoneActionCallback(activity.path, activity)
                // The save only runs once the storage permission request answers; it receives the
                // list and the granted flag unchanged.
                PermissionHelper.requestReadWriteStoragePermission(activity) { list, granted -> save(list, granted) }
            }
        }
    }
}
