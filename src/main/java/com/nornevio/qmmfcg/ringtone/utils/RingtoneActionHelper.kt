/*
 * Sets a song as the phone's ringtone from any activity, saving its audio once to the file
 * AudioFileUtils names for its title so that later calls reuse that file.
 */
package com.nornevio.qmmfcg.ringtone.utils

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.nornevio.qmmfcg.MainRepo
import com.nornevio.qmmfcg.ringtone.bean.Data
import kotlinx.coroutines.launch
import toast.ToastUtils

object RingtoneActionHelper {
    /**
     * Sets [data] as the phone's ringtone: its audio is downloaded first when it isn't yet; without
     * the right to change system settings, the settings page opens instead.
     */
    fun handleSettingClick(activity: FragmentActivity, data: Data) {
        // Without the write-settings right, setActualDefaultRingtoneUri cannot succeed. The user
        // is sent to this app's settings page instead, and nothing resumes afterwards: they must
        // tap again.
        if (!Settings.System.canWrite(activity)) {
            activity.startActivity(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:${activity.packageName}")))
            ToastUtils.show(activity, Toast.LENGTH_SHORT, "请允许修改系统设置以设置铃声")
            return
        }
        activity.lifecycleScope.launch {
            val file = AudioFileUtils.fileOf(activity, data.title)
            // An existing file skips the download. A thrown folder or download error counts as a
            // failure. Work runs in the activity's lifecycle scope, so it stops if the activity is
            // destroyed.
            val saved = file.isFile || runCatching {
                file.parentFile?.mkdirs()
                MainRepo.download(data.audiourl, file) { _, _ -> }
            }.isSuccess
            if (saved) {
                RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE, Uri.fromFile(file))
                ToastUtils.show(activity, Toast.LENGTH_SHORT, "设置成功")
            } else {
                ToastUtils.show(activity, Toast.LENGTH_SHORT, "下载失败，无法设置")
            }
        }
    }
}
