package com.dream.baselib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * The Android id can change on a factory reset and, since Android 8, differs per app signing key.
 */
object DeviceUtils {
    /** The device's Android id ("" when there is none). */
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
