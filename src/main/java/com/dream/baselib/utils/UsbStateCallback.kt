/*
 * Adapts a one-argument callback into a resumption of a suspended coroutine, and the type code
 * picks how the value is cast and delivered. Types 0 and 1 resume with their value only while the
 * continuation is active. Types 3 and 5 resume with an exception built from the message, and any
 * other type resumes with a DownloadResult. invoke always returns Unit.
 */
package com.dream.baselib.utils

import com.dream.baselib.network.upload.DownloadResult
import com.dream.common.adn.AdManager
import kotlinx.coroutines.CancellableContinuation

class UsbStateCallback(
    private val continuation: CancellableContinuation<Any>,
    private val type: Int,
) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        when (type) {
            0 -> {
                // A value that is not a UsbState throws ClassCastException here.
                val usbState = value as UsbState
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(usbState))
                }
                //收到结果后 注销receiver
                AppUtils.unregisterUsbReceiver(ContextHolder.getContext())
            }

            1 -> {
                val success: Boolean = value as Boolean
                if (continuation.isActive) {
                    // The flag is set only when the result is actually delivered, so a late result
                    // after cancellation leaves it unchanged.
                    AdManager.adInit = true
                    continuation.resumeWith(Result.success(success))
                }
            }

            3 -> {
                resumeWithError(value as String)
            }

            5 -> {
                resumeWithError(value as String)
            }

            else -> {
                resumeWithResult(value as DownloadResult)
            }
        }
        return Unit

    }

    /**
     * This resumes without the isActive check, and resuming a continuation a second time throws
     * IllegalStateException.
     */
    fun resumeWithResult(result: DownloadResult) {
        continuation.resumeWith(Result.success(result))
    }

    fun resumeWithError(msg: String) {
        continuation.resumeWith(Result.failure<Any>(Exception(msg)))
    }
}
