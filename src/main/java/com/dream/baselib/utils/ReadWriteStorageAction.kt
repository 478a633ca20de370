package com.dream.baselib.utils

import android.content.Context
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission

/** A storage request that ended with [denied] permissions: the denial is recorded under [permissionKey]. */
class ReadWriteStorageAction(private val context: Context, private val permissionKey: String) : (List<IPermission>) -> Unit {
    override fun invoke(denied: List<IPermission>) {
        // The time is recorded against the read-media-images permission, whatever [denied] holds.
        PermissionHelper.recordPermissionDeniedTime(context, PermissionLists.getReadMediaImagesPermission(), permissionKey)
    }
}
