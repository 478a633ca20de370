package com.nornevio.qmmfcg

import android.app.Application
import androidx.room.FunctionDispatcher
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.LocalFileLogger
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient

/** Sets up what the code reads from the start: the context, the stores and the local log. */
class App : Application() {
    /** The client of the app's server: the trust manager, host check and response interceptor of FunctionDispatcher's case 9. */
    val okHttpClient: OkHttpClient by lazy {
        // Built once, on first use; lazy's default lock means concurrent first uses still build
        // only one client.
        OkHttpClient.Builder().also { FunctionDispatcher(this, 9)(it) }.build()
    }

    override fun onCreate() {
        super.onCreate()
        // The context and the stores are set before the file logger starts.
        AppUtils.appContext = this
        AppUtils.sharedPreferences = getSharedPreferences("app_prefs", MODE_PRIVATE)
        // defaultMMKV throws unless MMKV.initialize has run first.
        MMKV.initialize(this)
        AppUtils.mmkv = MMKV.defaultMMKV()
        LocalFileLogger.initialize(LocalFileLogger.getInstance()!!)
    }
}
