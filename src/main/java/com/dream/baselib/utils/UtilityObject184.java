/*
 * Eagerly creates one PermissionKind subclass instance, shared through static INSTANCE.
 */
package com.dream.baselib.utils;

public final class UtilityObject184 extends PermissionKind {
   public static final UtilityObject184 INSTANCE = new UtilityObject184();
}
