// Stand-in for XXPermissions' request interceptor (nothing to intercept here).
package com.hjq.permissions;

public interface OnPermissionInterceptor {
}
