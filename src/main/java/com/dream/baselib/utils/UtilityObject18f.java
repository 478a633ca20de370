/*
 * A PermissionKind subclass whose shared instance is built at class initialization.
 */
package com.dream.baselib.utils;

public final class UtilityObject18f extends PermissionKind {
   public static final UtilityObject18f INSTANCE = new UtilityObject18f();
}
