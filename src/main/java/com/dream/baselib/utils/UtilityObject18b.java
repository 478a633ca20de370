/*
 * A PermissionKind subclass whose shared instance is built at class initialization.
 */
package com.dream.baselib.utils;

public final class UtilityObject18b extends PermissionKind {
   public static final UtilityObject18b INSTANCE = new UtilityObject18b();
}
