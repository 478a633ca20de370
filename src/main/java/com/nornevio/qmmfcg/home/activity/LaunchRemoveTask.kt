package com.nornevio.qmmfcg.home.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the database delete on the IO dispatcher, off the calling thread.
 */
suspend fun CoroutineScope.launchRemoveTask(activity: KTVPreviewActivity) = withContext(Dispatchers.IO) {
    clearDatabase(activity)
}
