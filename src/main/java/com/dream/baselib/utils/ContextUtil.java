/*
 * Exposes one shared ContextUtil instance, built on SingletonUtilBase, through INSTANCE.
 */
package com.dream.baselib.utils;

public final class ContextUtil extends SingletonUtilBase {
   public static final ContextUtil INSTANCE = new ContextUtil();
}
