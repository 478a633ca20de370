/*
 * Eagerly creates one PermissionKind subclass instance, shared through static INSTANCE.
 */
package com.dream.baselib.utils;

public final class UtilityObject19d extends PermissionKind {
   public static final UtilityObject19d INSTANCE = new UtilityObject19d();
}
