package com.nornevio.qmmfcg.ringtone

import android.app.Activity
import android.widget.Toast
import toast.ToastUtils

/** The answer to the request to change system settings (needed to set a ringtone or alarm). */
interface RingtoneSettingsCallback {
    fun onSettingsGranted()

    fun onSettingsDenied()

    companion object {
        /** The answer told on [activity] for a ringtone of category [type]. */
        operator fun invoke(activity: Activity, type: Int): RingtoneSettingsCallback = object : RingtoneSettingsCallback {
            override fun onSettingsGranted() {
                ToastUtils.showToast(activity, Toast.LENGTH_SHORT, "成功授权，可以设置")
            }

            override fun onSettingsDenied() {
                ToastUtils.showToast(activity, Toast.LENGTH_SHORT, "拒绝授予权限，无法设置")
            }
        }
    }
}
