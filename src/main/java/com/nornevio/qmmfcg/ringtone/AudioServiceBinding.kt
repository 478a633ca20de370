package com.nornevio.qmmfcg.ringtone

import com.nornevio.qmmfcg.ringtone.bean.Data

/** What the ringtone tab hears from the audio service. */
object AudioServiceBinding {
    /**
     * One of the callback types AudioService.notifySong tells of each song that starts.
     */
    interface MusicSelectedListener {
        fun onMusicSelected(song: Data)
    }
}
