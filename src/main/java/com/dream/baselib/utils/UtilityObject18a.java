/*
 * Eagerly creates one PermissionKind subclass instance, shared through static INSTANCE.
 */
package com.dream.baselib.utils;

public final class UtilityObject18a extends PermissionKind {
   public static final UtilityObject18a INSTANCE = new UtilityObject18a();
}
