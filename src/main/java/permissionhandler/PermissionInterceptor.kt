package permissionhandler

import com.hjq.permissions.OnPermissionInterceptor

/** The app's request interceptor: requests go through as asked. */
class PermissionInterceptor : OnPermissionInterceptor
