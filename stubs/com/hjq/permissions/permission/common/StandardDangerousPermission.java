// Stand-in for XXPermissions' run-time permission: granted when the app holds the Android permission
// (always, below the Android version that brought it in).
package com.hjq.permissions.permission.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.hjq.permissions.permission.PermissionType;
import com.hjq.permissions.permission.base.IPermission;

public class StandardDangerousPermission implements IPermission {
    private final String name;
    private final int fromAndroidVersion;

    public StandardDangerousPermission(String name, String unused, int fromAndroidVersion) {
        this.name = name;
        this.fromAndroidVersion = fromAndroidVersion;
    }

    @Override
    public String getPermissionName() {
        return name;
    }

    @Override
    public PermissionType getPermissionType() {
        return PermissionType.DANGEROUS;
    }

    @Override
    public boolean isGranted(Context context) {
        return Build.VERSION.SDK_INT < fromAndroidVersion
            || context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IPermission && name.equals(((IPermission) other).getPermissionName());
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
