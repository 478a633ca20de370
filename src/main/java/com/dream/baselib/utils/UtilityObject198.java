/*
 * A PermissionKind subclass whose shared instance is built at class initialization.
 */
package com.dream.baselib.utils;

public final class UtilityObject198 extends PermissionKind {
   public static final UtilityObject198 INSTANCE = new UtilityObject198();
}
