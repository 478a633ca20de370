/*
 * Implements WorksDao so that every call blocks its thread. Writes go through the three statement
 * adapters inside a transaction, and reads go through WorksQueryAction with the SQL and argument
 * shown.
 */
package com.nornevio.qmmfcg.room.dao

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import com.nornevio.qmmfcg.room.bean.WorksBean
import database.WorksQueryAction

/** WorksDao on the statement adapters and the query action, as Room's generated code joins them. */
class WorksDao_Impl(private val db: RoomDatabase) : WorksDao {
    /**
     * Each adapter is made once per DAO and reused for every write.
     */
    private val insertAdapter = WorksInsertAdapter()
    private val updateAdapter = WorksUpdateAdapter()
    private val deleteAdapter = WorksDeleteAdapter()

    /**
     * Returns the id the insert adapter reports for the new row.
     */
    override fun insert(work: WorksBean): Long =
        performBlocking(db, false, true) { insertAdapter.insertAndReturnId(it, work) }

    override fun update(work: WorksBean) {
        performBlocking(db, false, true) { updateAdapter.handle(it, work) }
    }

    override fun delete(work: WorksBean) {
        performBlocking(db, false, true) { deleteAdapter.handle(it, work) }
    }

    /**
     * The two list queries share BY_TYPE and differ only in the cType value bound to it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getKTVWorks(): List<WorksBean> =
        performBlocking(db, true, false, WorksQueryAction(BY_TYPE, WorksBean.KTV, 1)) as List<WorksBean>

    @Suppress("UNCHECKED_CAST")
    override fun getCappellaWorks(): List<WorksBean> =
        performBlocking(db, true, false, WorksQueryAction(BY_TYPE, WorksBean.CAPPELLA, 1)) as List<WorksBean>

    override fun getWork(id: Int): WorksBean? =
        performBlocking(db, true, false, WorksQueryAction("SELECT * FROM user_works WHERE id = ?", id, 2)) as WorksBean?

    private companion object {
        // Binds one argument, the cType; ORDER BY cTime DESC puts the newest work first.
        const val BY_TYPE = "SELECT * FROM user_works WHERE cType = ? ORDER BY cTime DESC"
    }
}
