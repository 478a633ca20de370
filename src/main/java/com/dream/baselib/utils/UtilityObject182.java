/*
 * Eagerly creates one PermissionKind subclass instance, shared through static INSTANCE.
 */
package com.dream.baselib.utils;

public final class UtilityObject182 extends PermissionKind {
   public static final UtilityObject182 INSTANCE = new UtilityObject182();
}
