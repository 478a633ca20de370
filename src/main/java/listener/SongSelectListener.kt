package listener

import com.nornevio.qmmfcg.ringtone.bean.Data

/** The collection screen hears of the song the audio service starts. */
interface SongSelectListener {
    fun updatePlayingSong(song: Data)
}
