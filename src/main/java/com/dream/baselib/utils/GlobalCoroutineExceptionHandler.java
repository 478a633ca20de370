/*
 * A coroutine context element that receives uncaught coroutine exceptions and writes their message
 * to two logs, skipping cancellations.
 */
package com.dream.baselib.utils;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class GlobalCoroutineExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
	/**
	 * The key identifies this element within a CoroutineContext, as for any
	 * AbstractCoroutineContextElement.
	 */
	public GlobalCoroutineExceptionHandler(CoroutineContext.Key key) {
		super(key);
	}

	@Override
	public final void handleException(CoroutineContext context, Throwable e) {
		// Cancellation is normal coroutine shutdown, only real failures are logged
		if (!(e instanceof CancellationException)) {
			// The same message reaches both logs; a null message appears as the text null.
			kotlinx.coroutines.InternalUtils.log(UtilityObject168.INSTANCE, "GlobalCoroutine \u534f\u7a0b\u5f02\u5e38: " + e.getMessage());
			AppLogger.Companion.getInstance().log("GlobalCoroutine", "\u534f\u7a0b\u5f02\u5e38: " + e.getMessage());
		}
	}
}
