/*
 * A PermissionKind subclass whose shared instance is built at class initialization.
 */
package com.dream.baselib.utils;

public final class UtilityObject1a0 extends PermissionKind {
   public static final UtilityObject1a0 INSTANCE = new UtilityObject1a0();
}
