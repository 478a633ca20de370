/*
 * Hands a bound AudioService to one of six screens. The integer kind chosen at construction
 * decides which class target is cast to. Each branch stores the binder's service on that screen
 * and registers the screen as the service callback. For most kinds it also raises the screen's
 * bound flag. On disconnect the same kind clears the service reference and, where the screen has
 * one, the flag. A target whose class does not match its kind fails its cast with a
 * ClassCastException.
 */
package com.nornevio.qmmfcg.ringtone

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.nornevio.qmmfcg.R
import com.nornevio.qmmfcg.ringtone.activity.RingtoneCollectionActivity
import com.nornevio.qmmfcg.ringtone.activity.RingtoneListPageActivity
import com.nornevio.qmmfcg.ringtone.activity.RingtonePlayActivity
import com.nornevio.qmmfcg.ringtone.activity.RingtoneSearchActivity
import com.nornevio.qmmfcg.ringtone.fragment.CollectRingtonesFragment
import com.nornevio.qmmfcg.ringtone.service.AudioService
import viewext.onSingleClick

// 根据 kind 把绑定到的 AudioService 交给对应的页面
class ConnectionDispatcher(
    val target: Any,
    val kind: Int,
) : ServiceConnection {
    /**
     * Android calls this on the main thread once the bind succeeds. The service argument must be
     * the AudioBinder that AudioService returns, so each branch casts it before reading
     * binder.service.
     */
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        when (kind) {
            0 -> {
                val binder = service as AudioService.AudioBinder
                val f = target as RingtoneFragment
                f.audioService = binder.service
                f.audioService?.callback = f
                f.serviceBound = true
            }
            1 -> {
                val binder = service as AudioService.AudioBinder
                val a = target as RingtoneCollectionActivity
                a.audioService = binder.service
                a.audioService?.callback = a
            }
            2 -> {
                val binder = service as AudioService.AudioBinder
                val a = target as RingtoneListPageActivity
                a.audioService = binder.service
                a.audioService?.callback = a
                a.isBound = true
            }
            3 -> {
                val binder = service as AudioService.AudioBinder
                val a = target as RingtonePlayActivity
                a.audioService = binder.service
                // The play list is read once here and captured by the click lambda, so the
                // playlist button shows the list as it was at connect time. With no service or no
                // list, it shows an empty list.
                val playList = a.audioService?.playList ?: emptyList()
                a.binding.bntPlayList.onSingleClick { showPlaylistModel(a, playList) }
                a.audioService?.callback = a
                a.isServiceBound = true
                // The updater is posted only after audioService and isServiceBound are set, so
                // progress updates begin once the service is in place.
                a.mainHandler.post(a.progressUpdater)
                // The check `isPlaying == true` treats a null service or player as not playing. In
                // that case the button gets the second drawable.
                val playing = a.audioService?.player?.isPlaying == true
                a.binding.btnPlayPause.setImageResource(if (playing) R.drawable.btn_player_record_play else R.drawable.btn_player_record_pasuse)
            }
            4 -> {
                val binder = service as AudioService.AudioBinder
                val a = target as RingtoneSearchActivity
                a.audioService = binder.service
                a.audioService?.callback = a
            }
            else -> {
                // Every kind outside 0 to 4, negatives included, lands here and expects a
                // CollectRingtonesFragment.
                val binder = service as AudioService.AudioBinder
                val f = target as CollectRingtonesFragment
                f.audioService = binder.service
                f.audioService?.callback = f
                f.isServiceBound = true
            }
        }
    }

    /**
     * Android calls this when an established connection is lost, not on unbindService. Each branch
     * drops the service reference so the screen stops using a lost instance.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        when (kind) {
            0 -> {
                (target as RingtoneFragment).apply {
                    serviceBound = false
                    audioService = null
                }
            }
            1 -> (target as RingtoneCollectionActivity).audioService = null
            2 -> (target as RingtoneListPageActivity).apply {
                isBound = false
                audioService = null
            }
            3 -> (target as RingtonePlayActivity).apply {
                isServiceBound = false
                audioService = null
            }
            4 -> (target as RingtoneSearchActivity).audioService = null
            else -> (target as CollectRingtonesFragment).apply {
                isServiceBound = false
                audioService = null
            }
        }
    }
}
