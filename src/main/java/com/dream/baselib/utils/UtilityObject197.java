/*
 * Eagerly creates one PermissionKind subclass instance, shared through static INSTANCE.
 */
package com.dream.baselib.utils;

public final class UtilityObject197 extends PermissionKind {
   public static final UtilityObject197 INSTANCE = new UtilityObject197();
}
