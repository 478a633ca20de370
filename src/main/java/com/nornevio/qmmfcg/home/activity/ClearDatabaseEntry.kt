/*
 * Deletes the stored entry at the activity's current position by building a delete task and
 * running it as one database transaction.
 */
package com.nornevio.qmmfcg.home.activity

import com.nornevio.qmmfcg.room.AppDatabase
import com.nornevio.qmmfcg.room.deleteEntryTask
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.clearDatabaseEntry(activity: KTVPreviewActivity) {
    val database = AppDatabase.getInstance(activity)
    // The position is converted with toInt() to serve as the index of the entry to delete.
    val removedPosition = activity.position.toInt()
    database.runTransaction(
        deleteEntryTask(
            database,
            removedPosition
        )
    )
}
