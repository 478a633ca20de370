/*
 * A deferred permission request: invoking it opens the XXPermissions permission screen for either
 * a list of permissions or a single one. The result goes to callback through a PermissionCallback
 * tagged with tag. Nothing is requested unless context is an Activity.
 */
package com.dream.baselib.utils;

import android.app.Activity;
import android.content.Context;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.dream.common.utils.LogUtils;
import com.hjq.permissions.XXPermissions;

public final class PermissionRequest implements Function0 {

	public final int kind;
	public final Context context;
	public final Object payload;
	public final String tag;
	public final Function1 callback;

	/**
	 * The kind chooses the payload type: 0 expects a List of permissions, anything else a single
	 * IPermission.
	 */
	public PermissionRequest(Context context, Object payload, String tag, Function1 callback, int kind) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
        this.tag = tag;
        this.callback = callback;
	}

	// Kind 0 requests a list of permissions, any other kind a single permission
	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				{
					// Throws ClassCastException if payload is not a List.
					List permissions = (List) payload;
					// For a non-Activity context the request is skipped, yet the log line still
					// runs and Unit is returned.
					if (context instanceof Activity) {
						Activity activity = (Activity) context;
						// The second argument is 1 here and 0 in the single-permission branch.
						PermissionCallback permissionCallback = new PermissionCallback(tag, 1, callback);
						XXPermissions.startPermissionActivity(activity, permissions, permissionCallback);
					}

					LogUtils.d("PermissionUtils", "requestPermission: startPermissionActivity ");
					return Unit.INSTANCE;
				}
			default:
				{
					IPermission permission = (IPermission) payload;
					if (context instanceof Activity) {
						Activity activity = (Activity) context;
						PermissionCallback permissionCallback = new PermissionCallback(tag, 0, callback);
						// Wraps the one permission in an immutable single-element list, the form
						// startPermissionActivity takes here.
						List permissions = java.util.Collections.singletonList(permission);
						XXPermissions.startPermissionActivity(activity, permissions, permissionCallback);
					}

					LogUtils.d("PermissionUtils", "requestPermission: startPermissionActivity ");
					return Unit.INSTANCE;
				}
		}
	}
}
