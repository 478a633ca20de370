package com.nornevio.qmmfcg.ringtone.activity

import com.nornevio.qmmfcg.ringtone.utils.OnPlayItemClickListener

/** A playlist row tapped on the play screen: the service plays that song. */
class PlayItemClickListener(val activity: RingtonePlayActivity) : OnPlayItemClickListener {
    override fun onItemClick(position: Int) {
        // Without a bound service nothing happens; a position outside the list plays nothing.
        activity.audioService?.apply {
            currentIndex = position
            playCurrent()
        }
    }
}
