package com.dream.common.utils

import android.util.Log
import com.dream.baselib.utils.LocalFileLogger

/** The app's logger: logcat, and the local log file once LocalFileLogger is initialized. */
object LogUtils {
    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
        // Until LocalFileLogger has an instance, only logcat gets the line.
        LocalFileLogger.getInstance()?.debug(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
        LocalFileLogger.getInstance()?.error(tag, msg)
    }

    /**
     * These overloads all log under the fixed tag "LogUtils".
     */
    fun d(msg: String) = d(TAG, msg)

    fun logD(msg: String) = d(TAG, msg)

    fun logE(msg: String) = e(TAG, msg)

    /**
     * Only the error's toString is logged, not its stack trace.
     */
    fun logE(msg: String, error: Throwable) = e(TAG, "$msg: $error")

    private const val TAG = "LogUtils"
}

/** Logs under the simple class name of [owner]. */
fun logd(owner: Any, msg: String) = LogUtils.d(owner.javaClass.simpleName, msg)

fun loge(owner: Any, msg: String) = LogUtils.e(owner.javaClass.simpleName, msg)

/** Logs [msg] as an error under this tag. */
fun String.e(msg: String) = LogUtils.e(this, msg)
