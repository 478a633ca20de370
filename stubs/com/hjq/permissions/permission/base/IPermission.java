// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served by the registry):
// the members the app calls. A permission is known by its Android name.
package com.hjq.permissions.permission.base;

import android.content.Context;

import com.hjq.permissions.permission.PermissionType;

public interface IPermission {
    String getPermissionName();

    PermissionType getPermissionType();

    /** Whether the app holds it now. */
    boolean isGranted(Context context);
}
