// Stand-in for XXPermissions' permission kinds: dangerous ones are asked at run time, special ones
// are granted on a settings page.
package com.hjq.permissions.permission;

public enum PermissionType {
    DANGEROUS, SPECIAL
}
