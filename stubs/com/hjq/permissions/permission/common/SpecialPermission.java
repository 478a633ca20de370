// Stand-in for XXPermissions' special permission: granted on its settings page, checked by
// [granted].
package com.hjq.permissions.permission.common;

import android.content.Context;
import android.content.Intent;

import com.hjq.permissions.permission.PermissionType;

public class SpecialPermission extends StandardDangerousPermission {
    private final String settingsAction;

    public SpecialPermission(String name, String settingsAction) {
        super(name, null, 0);
        this.settingsAction = settingsAction;
    }

    @Override
    public PermissionType getPermissionType() {
        return PermissionType.SPECIAL;
    }

    @Override
    public boolean isGranted(Context context) {
        // Always false here; the library checks real grant state.
        return false;
    }

    /** The settings page that grants it to this app. */
    public Intent getSettingsIntent(Context context) {
        return new Intent(settingsAction, android.net.Uri.parse("package:" + context.getPackageName()));
    }
}
