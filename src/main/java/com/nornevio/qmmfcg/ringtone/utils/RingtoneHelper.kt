package com.nornevio.qmmfcg.ringtone.utils

import android.content.Context
import android.media.RingtoneManager
import com.nornevio.qmmfcg.ringtone.activity.RingtoneService

/** The phone's sounds the ringtone screens read. */
class RingtoneHelper private constructor() {
    companion object {
        val instance = RingtoneHelper()

        /** The sound now set for [type] (its address as a string; "" when none). */
        fun getCurrentRingtone(context: Context, type: RingtoneService.RingType): Any = RingtoneManager.getActualDefaultRingtoneUri(
            context,
            when (type) {
                // ALARM and CLOCK both read the alarm sound. The when has no else, so a new
                // RingType will not compile until it gets a branch here.
                RingtoneService.RingType.NOTIFICATION -> RingtoneManager.TYPE_NOTIFICATION
                RingtoneService.RingType.CALL -> RingtoneManager.TYPE_RINGTONE
                RingtoneService.RingType.ALARM, RingtoneService.RingType.CLOCK -> RingtoneManager.TYPE_ALARM
            }
        )?.toString().orEmpty()
    }
}
