package com.nornevio.qmmfcg.ringtone

import com.dream.baselib.utils.SwitchLambda
import com.nornevio.qmmfcg.ringtone.activity.RingtonePlayActivity
import com.nornevio.qmmfcg.ringtone.bean.Data

/** Opens the playlist popup of [activity] on [list] (SwitchLambda's playlist case). */
fun showPlaylistModel(activity: RingtonePlayActivity, list: List<Data>) {
    // SwitchLambda gets a copy, so later changes to [list] don't reach the popup.
    SwitchLambda(4, activity, ArrayList(list))(activity.binding.bntPlayList)
}
