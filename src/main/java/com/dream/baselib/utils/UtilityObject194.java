/*
 * Eagerly creates one PermissionKind subclass instance, shared through static INSTANCE.
 */
package com.dream.baselib.utils;

public final class UtilityObject194 extends PermissionKind {
   public static final UtilityObject194 INSTANCE = new UtilityObject194();
}
