package com.nornevio.qmmfcg.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dream.baselib.utils.AppUtils
import com.dream.common.utils.LogUtils
import com.nornevio.qmmfcg.room.dao.WallpaperDao
import com.nornevio.qmmfcg.room.dao.WorksDao
import database.WorksQueryAction

/** The app's database: the user's works and collected wallpapers. */
abstract class AppDatabase : RoomDatabase() {
    abstract fun worksDao(): WorksDao

    abstract fun wallpaperDao(): WallpaperDao

    /** Runs [task] in one write transaction. */
    fun runTransaction(task: () -> Unit) = runInTransaction(task)

    /** [block]'s result, or [default] when it fails. */
    fun <T> runQuery(default: T, block: () -> T): T =
        try {
            // Any Exception is logged and swallowed, so a caller can't tell a failed query from
            // one that really returned default.
            block()
        } catch (e: Exception) {
            LogUtils.e("AppDatabase", "runQuery: $e")
            default
        }

    companion object {
        @Volatile
        private var db: AppDatabase? = null

        val instance: AppDatabase get() = getInstance(AppUtils.getContext())

        /**
         * db is volatile and read again under the lock, so concurrent first calls build only one
         * database. The application context is used so that no activity is held.
         */
        fun getInstance(context: Context): AppDatabase =
            db ?: synchronized(this) {
                db ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app.db")
                    .build().also { db = it }
            }
    }
}

/** The task that deletes the work with [id] (run it through [AppDatabase.runTransaction]). */
fun deleteEntryTask(db: AppDatabase, id: Int): () -> Unit = {
    androidx.room.util.performBlocking(db, false, false, WorksQueryAction("DELETE FROM user_works WHERE id = ?", id, 0))
}
