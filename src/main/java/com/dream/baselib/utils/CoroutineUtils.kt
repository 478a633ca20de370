package com.dream.baselib.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The app-wide coroutine scope, for work that outlives a screen. */
object CoroutineUtils {
    /**
     * SupervisorJob keeps one failed launch from cancelling the others; with no exception handler,
     * an uncaught exception still reaches the thread's handler.
     */
    private val scope = CoroutineScope(SupervisorJob())

    /** Runs [block] on the main thread when [main], else in the background. */
    @JvmStatic
    fun launch(main: Boolean, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(if (main) Dispatchers.Main else Dispatchers.IO, block = block)
}
