/*
 * A PermissionKind subclass whose shared instance is built at class initialization.
 */
package com.dream.baselib.utils;

public final class UtilityObject183 extends PermissionKind {
   public static final UtilityObject183 INSTANCE = new UtilityObject183();
}
