package com.nornevio.qmmfcg.home.activity

import com.nornevio.qmmfcg.room.AppDatabase
import com.nornevio.qmmfcg.room.deleteEntryTask
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the entry at the activity's position inside a single transaction.
 */
suspend fun CoroutineScope.clearDatabase(activity: KTVPreviewActivity) {
    val database = AppDatabase.getInstance(activity)
    // Position is narrowed to Int before the delete; out-of-range values wrap.
    val removedPosition = activity.position.toInt()
    database.runTransaction(
        deleteEntryTask(
            database,
            removedPosition
        )
    )
}
