// Stand-in for XXPermissions' permission description shown beside the system prompt (none here).
package com.hjq.permissions;

public interface OnPermissionDescription {
}
