package com.nornevio.qmmfcg.ringtone.activity

import android.media.RingtoneManager
import android.widget.Toast
import com.nornevio.qmmfcg.ringtone.RingtoneSettingsCallback
import com.nornevio.qmmfcg.ringtone.utils.AudioFileUtils

/**
 * Sets the play screen's song as the phone's ringtone ("set_ringtone") or alarm ("set_alarm") once
 * system settings may be changed; built with a code instead, it does the choice kept from before the
 * settings page.
 */
class WriteSettingsCallback(private val activity: RingtonePlayActivity, private val action: String) : RingtoneSettingsCallback {
    /**
     * [code] is unused; the action is the activity's pendingSetting at construction.
     */
    constructor(activity: RingtonePlayActivity, code: Int) : this(activity, activity.pendingSetting)

    override fun onSettingsGranted() {
        // Without a current song nothing is set and no toast shows.
        val song = activity.currentData ?: return
        val uri = AudioFileUtils.uriOf(activity, song)
        // Any action other than "set_alarm" sets the ringtone.
        val type = if (action == "set_alarm") RingtoneManager.TYPE_ALARM else RingtoneManager.TYPE_RINGTONE
        RingtoneManager.setActualDefaultRingtoneUri(activity, type, uri)
        activity.showToast(if (action == "set_alarm") "已设置为闹钟" else "已设置为铃声", Toast.LENGTH_SHORT)
    }

    override fun onSettingsDenied() {
        activity.showToast("未授予权限，无法设置铃声", Toast.LENGTH_SHORT)
    }
}
