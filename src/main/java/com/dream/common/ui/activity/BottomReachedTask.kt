package com.dream.common.ui.activity

import com.dream.common.utils.LogUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The work BottomReachedBridge hands to a coroutine when a page is read to its bottom. */
class BottomReachedTask(private val completion: Continuation<Unit>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Returns Unit at once, so the coroutine completes without suspending.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        LogUtils.d("WebActivity", "onBottomReached")
        return Unit
    }
}
