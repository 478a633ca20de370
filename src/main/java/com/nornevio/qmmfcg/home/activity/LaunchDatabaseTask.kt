/*
 * Runs the entry deletion on the IO dispatcher and suspends the caller until the transaction
 * finishes.
 */
package com.nornevio.qmmfcg.home.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.launchDatabaseTask(activity: KTVPreviewActivity) = withContext(Dispatchers.IO) {
    clearDatabaseEntry(activity)
}
