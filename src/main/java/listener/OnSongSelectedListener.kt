package listener

import com.nornevio.qmmfcg.ringtone.bean.Data

/** The downloads page hears of the audio service's song and playback. */
interface OnSongSelectedListener {
    fun onSongSelected(song: Data)

    fun onStopPlayback()

    fun onAudioReady()

    fun onPlayComplete()
}
