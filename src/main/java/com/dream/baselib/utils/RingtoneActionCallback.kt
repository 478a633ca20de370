/*
 * Routes one callback type to several post-permission actions, chosen by an integer branch fixed
 * at construction along with two captured arguments. invoke receives the caller's two arguments,
 * and every branch casts second to Boolean; branch 0 only logs it, and the other branches act on
 * it. Branch 0 requests storage permission again. Branch 1 saves a file into the current KTV
 * directory and then goes home. Branches 2 to 6 pass a captured Data to
 * RingtoneActionHelper.handleSettingClick. The unchecked casts require firstArg and secondArg to
 * have the types the branch expects, or invoke throws ClassCastException.
 */
package com.dream.baselib.utils

import toast.ToastUtils
import com.dream.common.utils.LogUtils
import android.content.Context
import android.content.Intent
import app.media.MediaFiles
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.impl.LoadingPopupView
import com.nornevio.qmmfcg.HomeActivity
import com.nornevio.qmmfcg.home.activity.KTVPreviewActivity
import com.nornevio.qmmfcg.ringtone.RingtoneFragment
import com.nornevio.qmmfcg.ringtone.activity.RingtoneCollectionActivity
import com.nornevio.qmmfcg.ringtone.activity.RingtoneListPageActivity
import com.nornevio.qmmfcg.ringtone.activity.RingtoneSearchActivity
import com.nornevio.qmmfcg.ringtone.bean.Data
import com.nornevio.qmmfcg.ringtone.fragment.CollectRingtonesFragment
import com.nornevio.qmmfcg.ringtone.utils.RingtoneActionHelper
import ktv.KtvConfig

class RingtoneActionCallback (
    val branch: Int,
    val firstArg: Any?, 
    val secondArg: Any?,
) : Function2<Any?, Any?, Any?>{

    /**
     * Builds branch 1 with the order swapped: activity becomes firstArg and path becomes
     * secondArg, matching the casts in branch 1.
     */
    constructor(path: String?, activity: KTVPreviewActivity) : this(1, activity, path)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        when(branch) {
            0 -> {
                val context = firstArg as Context
                val fragmentTag = first as List<String>
                val success = second as Boolean
                LogUtils.d("PermissionUtils", "requestReadWriteExternalStoragePermission: $fragmentTag $success ")
                // The empty lambda discards the outcome of this new request, so nothing else
                // happens in this branch.
                PermissionHelper.requestReadWriteStoragePermission(context) { _, _ -> }
            }
            1 -> {
                val activity = firstArg as KTVPreviewActivity
                val path = secondArg as String?
                if (second as Boolean) {
                    // A null path skips everything below, including the loading dialog, afterSave
                    // and navigation.
                    path?.let {
                        (activity.mLoadingDialog.value as LoadingPopupView).show()

                        val resultSttus = runCatching {
                            val resultMp3Path = MediaFiles.copyFileWithRetry(3, it, KtvConfig.current().dir)
                            !resultMp3Path.isNullOrBlank()
                        }
                        resultSttus.onSuccess {
                            if (it) {
                                ToastUtils.show("保存成功!")
                            } else {
                                ToastUtils.show("保存失败!")
                            }
                        }

                        // getOrNull is null only when the copy threw, because a successful result
                        // is a non-null Boolean. For example, an exception gives one failure toast
                        // here, while a blank path gives Result.success(false), one failure toast
                        // from onSuccess, and none here.
                        resultSttus.getOrNull() ?: ToastUtils.show("保存失败!")


                        (activity.mLoadingDialog.value as LoadingPopupView).dismiss()


                        // These three steps run whether or not the save succeeded.
                        activity.afterSave()
                        LiveEventBus.get<Any>("key").post("go_to_work")
                        activity.startActivity(
                            Intent(
                                activity,
                                HomeActivity::class.java
                            )
                        )
                    }
                } else {
                    // A false second means the permission was not granted.
                    ToastUtils.show("存储权限获取失败")
                }
            }
            2 -> {
                val data = firstArg as Data
                val fragment = secondArg as RingtoneFragment
                val success = second as Boolean
                if (success) {
                    // requireActivity throws if the fragment is not attached when this runs.
                    RingtoneActionHelper.handleSettingClick(fragment.requireActivity(), data)
                }
            }
            // Branches 3 to 5 differ only in the activity type of secondArg, which is passed
            // straight to the helper.
            3 -> {
                val data = firstArg as Data
                val activity = secondArg as RingtoneCollectionActivity
                val success = second as Boolean
                if (success) {
                    RingtoneActionHelper.handleSettingClick(activity, data)
                }
            }
            4 -> {
                val data = firstArg as Data
                val activity = secondArg as RingtoneListPageActivity
                val success = second as Boolean
                if (success) {
                    RingtoneActionHelper.handleSettingClick(activity, data)
                }
            }
            5 -> {
                val data = firstArg as Data
                val activity = secondArg as RingtoneSearchActivity
                val success = second as Boolean
                if (success) {
                    RingtoneActionHelper.handleSettingClick(activity, data)
                }
            }
            6 -> {
                val data = firstArg as Data
                val fragment = secondArg as CollectRingtonesFragment
                val success = second as Boolean
                if (success) {
                    RingtoneActionHelper.handleSettingClick(fragment.requireActivity(), data)
                }
            }
            else -> {}
        }
        // Unit is returned for every branch, including unknown ones.
        return Unit
    }
}
