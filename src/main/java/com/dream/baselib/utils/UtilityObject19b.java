/*
 * Eagerly creates one PermissionKind subclass instance, shared through static INSTANCE.
 */
package com.dream.baselib.utils;

public final class UtilityObject19b extends PermissionKind {
   public static final UtilityObject19b INSTANCE = new UtilityObject19b();
}
