/*
 * Eagerly creates one PermissionKind subclass instance, shared through static INSTANCE.
 */
package com.dream.baselib.utils;

public final class UtilityObject19f extends PermissionKind {
   public static final UtilityObject19f INSTANCE = new UtilityObject19f();
}
