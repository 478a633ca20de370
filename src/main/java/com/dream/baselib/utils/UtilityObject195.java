/*
 * A PermissionKind subclass whose shared instance is built at class initialization.
 */
package com.dream.baselib.utils;

public final class UtilityObject195 extends PermissionKind {
   public static final UtilityObject195 INSTANCE = new UtilityObject195();
}
