package com.nornevio.qmmfcg.ringtone.activity

import android.media.MediaPlayer
import com.nornevio.qmmfcg.ringtone.bean.Data

/** Which system sound a ringtone list is for. */
object RingtoneService {
    enum class RingType { NOTIFICATION, ALARM, CALL, CLOCK }
}

/** The play screen's modes: the list played through ("1") or one song repeated ("2"). */
object RingtoneClickListener {
    /**
     * AudioService.changePlaybackMode treats only "2" as repeat; any other string means list mode.
     */
    const val PLAYBACK_MODE_LIST = "1"
    const val PLAYBACK_MODE_REPEAT = "2"
}

/** The list page's row that plays or was last started: the song, its title, address and position. */
object area {
    var item: Data? = null
    var songTitle = ""
    var songUrl = ""
    /**
     * -1 until a row is started; this one object is shared by every list page.
     */
    var position = -1
}

/** A tap on a ringtone row. */
object OnItemClickHolder {
    fun interface Listener {
        fun onItemClick(item: Data, songTitle: String, songUrl: String, position: Int)
    }
}

/** The list page's [player], whose songs the page hears of. */
class OnSongSelectHolder(val player: MediaPlayer, val listener: Listener) {
    interface Listener {
        fun onSong(song: Data)
    }
}
