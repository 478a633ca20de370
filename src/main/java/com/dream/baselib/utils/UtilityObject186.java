/*
 * A PermissionKind subclass whose shared instance is built at class initialization.
 */
package com.dream.baselib.utils;

public final class UtilityObject186 extends PermissionKind {
   public static final UtilityObject186 INSTANCE = new UtilityObject186();
}
