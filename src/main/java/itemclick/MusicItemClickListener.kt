package itemclick

import DorviNo.RingtoneActionHandlers
import com.nornevio.qmmfcg.ringtone.activity.OnItemClickHolder
import com.nornevio.qmmfcg.ringtone.bean.Data

/** A tap on a ringtone row of [host] (of [kind], as RingtoneActionHandlers.ClickAction names the screens): it plays or pauses. */
class MusicItemClickListener(private val host: Any, private val kind: Int) : OnItemClickHolder.Listener {
    override fun onItemClick(item: Data, songTitle: String, songUrl: String, position: Int) {
        // A new ClickAction is made for each tap, and playPause works from item alone.
        RingtoneActionHandlers.ClickAction(host, kind).playPause(item)
    }
}
