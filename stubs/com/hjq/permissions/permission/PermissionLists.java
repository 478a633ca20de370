// Stand-in for XXPermissions' permission list: one shared instance per permission name, kept in
// permissionMap (findPermission looks one up).
package com.hjq.permissions.permission;

import android.os.Environment;
import android.provider.Settings;

import com.hjq.permissions.permission.base.IPermission;
import com.hjq.permissions.permission.common.SpecialPermission;
import com.hjq.permissions.permission.common.StandardDangerousPermission;
import com.hjq.permissions.permission.special.WriteSettingsPermission;

import java.util.HashMap;
import java.util.Map;

public final class PermissionLists {
    public static final Map<String, IPermission> permissionMap = new HashMap<>();

    private PermissionLists() {
    }

    public static IPermission findPermission(String name) {
        return permissionMap.get(name);
    }

    private static IPermission dangerous(String name, int fromAndroidVersion) {
        IPermission permission = permissionMap.get(name);
        if (permission == null) {
            permission = new StandardDangerousPermission(name, null, fromAndroidVersion);
            permissionMap.put(name, permission);
        }
        return permission;
    }

    public static IPermission getAccessCoarseLocationPermission() {
        return dangerous("android.permission.ACCESS_COARSE_LOCATION", 23);
    }

    public static IPermission getAccessFineLocationPermission() {
        return dangerous("android.permission.ACCESS_FINE_LOCATION", 23);
    }

    public static IPermission getActivityRecognitionPermission() {
        return dangerous("android.permission.ACTIVITY_RECOGNITION", 29);
    }

    public static IPermission getReadExternalStoragePermission() {
        return dangerous("android.permission.READ_EXTERNAL_STORAGE", 23);
    }

    /** Writing shared storage: asked up to Android 10; from Android 11 the app's own folders need no permission. */
    public static IPermission getWriteExternalStoragePermission() {
        String name = "android.permission.WRITE_EXTERNAL_STORAGE";
        IPermission permission = permissionMap.get(name);
        if (permission == null) {
            permission = new StandardDangerousPermission(name, null, 23) {
                @Override
                public boolean isGranted(android.content.Context context) {
                    return android.os.Build.VERSION.SDK_INT >= 30 || super.isGranted(context);
                }
            };
            permissionMap.put(name, permission);
        }
        return permission;
    }

    public static IPermission getReadMediaAudioPermission() {
        return dangerous("android.permission.READ_MEDIA_AUDIO", 33);
    }

    public static IPermission getReadMediaImagesPermission() {
        return dangerous("android.permission.READ_MEDIA_IMAGES", 33);
    }

    public static IPermission getReadMediaVideoPermission() {
        return dangerous("android.permission.READ_MEDIA_VIDEO", 33);
    }

    public static IPermission getReadMediaVisualUserSelectedPermission() {
        return dangerous("android.permission.READ_MEDIA_VISUAL_USER_SELECTED", 34);
    }

    public static IPermission getRecordAudioPermission() {
        return dangerous("android.permission.RECORD_AUDIO", 23);
    }

    /** All-files access, granted on its settings page. */
    public static IPermission getSpecialPermission() {
        String name = "android.permission.MANAGE_EXTERNAL_STORAGE";
        IPermission permission = permissionMap.get(name);
        if (permission == null) {
            permission = new SpecialPermission(name, Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION) {
                @Override
                public boolean isGranted(android.content.Context context) {
                    return Environment.isExternalStorageManager();
                }
            };
            permissionMap.put(name, permission);
        }
        return permission;
    }

    public static IPermission getWriteSettingsPermission() {
        String name = "android.permission.WRITE_SETTINGS";
        IPermission permission = permissionMap.get(name);
        if (permission == null) {
            permission = new WriteSettingsPermission();
            permissionMap.put(name, permission);
        }
        return permission;
    }
}
