package permissionhandler

import com.hjq.permissions.OnPermissionDescription

/** The app's description beside the system permission prompt: none. */
class PermissionDescription : OnPermissionDescription
