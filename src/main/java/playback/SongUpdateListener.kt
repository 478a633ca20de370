package playback

import com.nornevio.qmmfcg.ringtone.bean.Data

/** The play screen hears of the audio service's song and playback. */
interface SongUpdateListener {
    fun updateSongUi(song: Data)

    fun onPlaybackReady()

    fun onPlaybackStopped()

    fun onServiceReady()

    fun onTimerTick()
}
