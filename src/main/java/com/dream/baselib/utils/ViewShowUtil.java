/*
 * Exposes one shared ViewShowUtil instance, built on SingletonUtilBase, through INSTANCE.
 */
package com.dream.baselib.utils;

public final class ViewShowUtil extends SingletonUtilBase {
   public static final ViewShowUtil INSTANCE = new ViewShowUtil();
}
