/*
 * Exposes StartupManager.initialize as a suspending invoke, so it is called like a function.
 */
package com.dream.common

import com.dream.common.manager.StartupManager
import kotlinx.coroutines.CoroutineScope

class StartupInitCoroutine {
    suspend operator fun invoke(scope: CoroutineScope) {
        StartupManager.initialize()
    }
}
