/*
 * Eagerly creates one PermissionKind subclass instance, shared through static INSTANCE.
 */
package com.dream.baselib.utils;

public final class UtilityObject192 extends PermissionKind {
   public static final UtilityObject192 INSTANCE = new UtilityObject192();
}
