/*
 * Suspends the caller until a USB state broadcast arrives, then returns the reported UsbState. A
 * receiver built around a UsbStateCallback is registered, and that callback resumes the coroutine
 * and unregisters the receiver. The receiver and its registered flag live on AppUtils, so every
 * caller and UsbStateCallback share them. Cancelling the wait also unregisters the receiver.
 */
package com.dream.baselib.utils

import com.dream.common.utils.logd
import android.content.Context
import android.content.IntentFilter
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class UsbReceiverRegistrar {//注册USB广播接收器，挂起直到收到USB状态
    suspend operator fun invoke(scope: CoroutineScope): UsbState = suspendCancellableCoroutine { continuation ->
        val context: Context = ContextHolder.getContext()

        @Suppress("UNCHECKED_CAST")
        val usbCallback = UsbStateCallback(continuation as CancellableContinuation<Any>, 0)
        context.packageManager.hasSystemFeature("android.hardware.usb.host").let { hasUsbFeature ->
            logd(AppUtils, "hasSystemFeature:  $hasUsbFeature")
            AppUtils.getMtpMode()

            // 检查接收器是否已经成功注册标志
            if (AppUtils.usbReceiverRegistered) {
                logd(AppUtils, "USB广播接收器已注册")
            } else {
                try {

                    AppUtils.usbReceiver = UsbReceiverListener(usbCallback)
                    val filter = IntentFilter()
                    filter.addAction("android.hardware.usb.action.USB_STATE")
                    context.registerReceiver(AppUtils.usbReceiver, filter)
                    // The flag is set only after registerReceiver returns, so a throw leaves it
                    // false and the next call tries again.
                    AppUtils.usbReceiverRegistered = true
                    logd(AppUtils, "USB广播接收器注册成功")
                } catch (e: Exception) {
                    logd(AppUtils, "注册USB广播接收器失败: $e")
                }
            }
        }

        // Cancellation unregisters the receiver, so a later call registers its own.
        continuation.invokeOnCancellation {
            AppUtils.unregisterUsbReceiver(context)
        }


    }
}
