/*
 * Wraps a permission-result callback. On denial it records a denied time for the read-media-images
 * permission under permissionKey; on full grant it stores 0 under that key and forwards the result
 * to function.
 */
package com.dream.baselib.utils

import com.dream.common.utils.LogUtils
import android.content.Context
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission

class ReadWritePermissionCallback(private val context: Context, private val permissionKey: String, private val function: (List<IPermission>, Boolean) -> Unit) : (List<IPermission>, Boolean) -> Unit {

    override fun invoke(
        list: List<IPermission>,
        allGranted: Boolean
    ) {
        LogUtils.d("PermissionUtils", "requestReadWriteExternalStoragePermission  onAgree: $list $allGranted ")
        if (allGranted.not()) {
            // Any partial grant also counts as a denial for this record.
            PermissionHelper.recordPermissionDeniedTime(context, PermissionLists.getReadMediaImagesPermission(), permissionKey)
        }

        if (allGranted) {
            val storedKey = PermissionHelper.buildPermissionKey(context, PermissionLists.getReadMediaImagesPermission(), permissionKey)
            AppUtils.putMmkvValue(0, storedKey)
            LogUtils.d("PermissionUtils", "resetPermissionTime:  ")
            function.invoke(list, allGranted)
        } else {
            if (list.isNotEmpty()) {
                // A denied result with an empty permission list is not forwarded.
                function.invoke(list, allGranted)
            }
        }
    }


}
