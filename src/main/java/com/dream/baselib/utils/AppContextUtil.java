/*
 * Exposes one shared AppContextUtil instance, built on SingletonUtilBase, through INSTANCE.
 */
package com.dream.baselib.utils;

public final class AppContextUtil extends SingletonUtilBase {
   public static final AppContextUtil INSTANCE = new AppContextUtil();
}
