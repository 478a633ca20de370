/*
 * A PermissionKind subclass whose shared instance is built at class initialization.
 */
package com.dream.baselib.utils;

public final class UtilityObject19e extends PermissionKind {
   public static final UtilityObject19e INSTANCE = new UtilityObject19e();
}
