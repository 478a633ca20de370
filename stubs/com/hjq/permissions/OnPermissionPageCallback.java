// Stand-in for XXPermissions' settings-page callback: whether the permissions are held on return.
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    void onGranted();

    void onDenied();
}
