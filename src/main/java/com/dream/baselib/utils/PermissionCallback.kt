package com.dream.baselib.utils

import com.dream.common.utils.LogUtils
import com.hjq.permissions.OnPermissionPageCallback

/**
 * The answer of the permission settings page for [tag] (kind 0 one permission, 1 a list): [callback]
 * gets whether the permissions are held now.
 */
class PermissionCallback(private val tag: String?, private val kind: Int, private val callback: (Boolean) -> Any?) : OnPermissionPageCallback {
    /**
     * Both answers log under one tag and pass the outcome on; the callback's return value is
     * dropped.
     */
    override fun onGranted() {
        LogUtils.d("PermissionUtils", "permission page: $tag granted")
        callback(true)
    }

    override fun onDenied() {
        LogUtils.d("PermissionUtils", "permission page: $tag denied")
        callback(false)
    }
}
