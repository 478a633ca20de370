package com.dream.baselib.network

import com.dream.common.utils.LogUtils

/** The outcome of a server call: its data, or the failure. */
sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()
    /**
     * With out T, an Error (ApiResult<Nothing>) fits any ApiResult<T>.
     */
    data class Error(val exception: Throwable) : ApiResult<Nothing>()
}

/** Runs [call], turning any failure into [ApiResult.Error]; [logError] also logs it. */
suspend fun <T> safeApiCall(logError: Boolean, call: suspend () -> T): ApiResult<T> =
    try {
        // Any Exception, including a coroutine's cancellation, becomes Error; a Throwable that is
        // not an Exception propagates.
        ApiResult.Success(call())
    } catch (e: Exception) {
        if (logError) LogUtils.e("safeApiCall", e.toString())
        ApiResult.Error(e)
    }
