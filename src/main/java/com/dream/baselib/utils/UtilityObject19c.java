/*
 * A PermissionKind subclass whose shared instance is built at class initialization.
 */
package com.dream.baselib.utils;

public final class UtilityObject19c extends PermissionKind {
   public static final UtilityObject19c INSTANCE = new UtilityObject19c();
}
