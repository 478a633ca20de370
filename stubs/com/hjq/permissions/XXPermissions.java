// Stand-in for XXPermissions' request: permissions the app holds are granted at once; the rest are
// asked of the system (run-time ones) or on their settings page (special ones), and the result is
// checked again when the answer comes back.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import com.hjq.permissions.permission.base.IPermission;
import com.hjq.permissions.permission.common.SpecialPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger requests = new AtomicInteger();
    private final Context context;
    private final List<IPermission> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(IPermission permission) {
        permissions.remove(permission);
        permissions.add(permission);
        return this;
    }

    /**
     * In this stub the interceptor is ignored, unlike XXPermissions, which passes the request
     * through it.
     */
    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        return this;
    }

    /**
     * In this stub the description is ignored and nothing is shown beside the system prompt.
     */
    public XXPermissions description(OnPermissionDescription description) {
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> runtime = new ArrayList<>();
        IPermission special = null;
        for (IPermission permission : permissions) {
            if (permission.isGranted(context)) continue;
            if (permission instanceof SpecialPermission) special = permission;
            else runtime.add(permission.getPermissionName());
        }
        if (runtime.isEmpty() && special == null) {
            answer(callback);
            return;
        }
        // When a special permission is missing, this stub opens only its settings page and skips
        // the missing runtime permissions; the real library asks for all of them.
        if (special != null) {
            launchOnce(context, new ActivityResultContracts.StartActivityForResult(),
                ((SpecialPermission) special).getSettingsIntent(context), () -> answer(callback));
        } else {
            launchOnce(context, new ActivityResultContracts.RequestMultiplePermissions(),
                runtime.toArray(new String[0]), () -> answer(callback));
        }
    }

    /** Starts [input] for a result on [context]'s screen; [onResult] runs once, when it comes back. */
    private static <I, O> void launchOnce(Context context, ActivityResultContract<I, O> contract, I input, Runnable onResult) {
        ActivityResultLauncher<I>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) context).getActivityResultRegistry().register(
            "xxpermissions-" + requests.incrementAndGet(), contract, result -> {
                launcher[0].unregister();
                onResult.run();
            });
        launcher[0].launch(input);
    }

    private void answer(OnPermissionCallback callback) {
        List<IPermission> granted = new ArrayList<>();
        List<IPermission> denied = new ArrayList<>();
        for (IPermission permission : permissions) {
            (permission.isGranted(context) ? granted : denied).add(permission);
        }
        callback.onResult(granted, denied);
    }

    /** Opens the settings page where [permissions] are granted; [callback] hears on return whether they are. */
    public static void startPermissionActivity(Activity activity, List<IPermission> permissions, OnPermissionPageCallback callback) {
        Intent intent = permissions.size() == 1 && permissions.get(0) instanceof SpecialPermission
            ? ((SpecialPermission) permissions.get(0)).getSettingsIntent(activity)
            : new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.parse("package:" + activity.getPackageName()));
        launchOnce(activity, new ActivityResultContracts.StartActivityForResult(), intent, () -> {
            for (IPermission permission : permissions) {
                if (!permission.isGranted(activity)) {
                    callback.onDenied();
                    return;
                }
            }
            callback.onGranted();
        });
    }
}
