package com.dream.baselib.utils

import android.content.Context
import com.hjq.permissions.permission.base.IPermission

/**
 * Agree of the "go to settings" dialog: opens the settings page for the permissions and reports
 * on return whether they are held.
 */
class PermissionRejectAction private constructor(private val request: PermissionRequest) : () -> Unit {
    /**
     * onAgree gets only whether the permission is now held.
     */
    constructor(context: Context, permission: IPermission, permissionKey: String, onAgree: (Boolean) -> Unit) :
        this(PermissionRequest(context, permission, permissionKey, { granted: Boolean -> onAgree(granted) }, 1))

    /**
     * onAgree also gets the list that was asked for, so one handler can serve several requests.
     */
    constructor(context: Context, permissions: List<IPermission>, permissionKey: String, onAgree: (List<IPermission>, Boolean) -> Unit) :
        this(PermissionRequest(context, permissions, permissionKey, { granted: Boolean -> onAgree(permissions, granted) }, 0))

    /**
     * Nothing is opened until the dialog's agree button invokes this.
     */
    override fun invoke() {
        request.invoke()
    }
}
