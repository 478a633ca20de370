/*
 * Eagerly creates one PermissionKind subclass instance, shared through static INSTANCE.
 */
package com.dream.baselib.utils;

public final class UtilityObject18c extends PermissionKind {
   public static final UtilityObject18c INSTANCE = new UtilityObject18c();
}
