/*
 * A PermissionKind subclass whose shared instance is built at class initialization.
 */
package com.dream.baselib.utils;

public final class UtilityObject1a2 extends PermissionKind {
   public static final UtilityObject1a2 INSTANCE = new UtilityObject1a2();
}
