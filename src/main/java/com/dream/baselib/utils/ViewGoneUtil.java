/*
 * Exposes one shared ViewGoneUtil instance, built on SingletonUtilBase, through INSTANCE.
 */
package com.dream.baselib.utils;

public final class ViewGoneUtil extends SingletonUtilBase {
   public static final ViewGoneUtil INSTANCE = new ViewGoneUtil();
}
