/*
 * A PermissionKind subclass whose shared instance is built at class initialization.
 */
package com.dream.baselib.utils;

public final class UtilityObject193 extends PermissionKind {
   public static final UtilityObject193 INSTANCE = new UtilityObject193();
}
