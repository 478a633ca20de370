package com.nornevio.qmmfcg

import android.app.Application
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.LocalFileLogger
import com.tencent.mmkv.MMKV

/** Sets up what the code reads from the start: the context, the stores and the local log. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppUtils.appContext = this
        AppUtils.sharedPreferences = getSharedPreferences("app_prefs", MODE_PRIVATE)
        MMKV.initialize(this)
        AppUtils.mmkv = MMKV.defaultMMKV()
        LocalFileLogger.initialize(LocalFileLogger.getInstance()!!)
    }
}
