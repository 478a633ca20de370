package com.nornevio.qmmfcg.room.dao

import com.nornevio.qmmfcg.room.bean.WorksBean

/** The user_works table (WorksDao_Impl). */
interface WorksDao {
    /** Returns the new row id. */
    fun insert(work: WorksBean): Long

    fun update(work: WorksBean)

    fun delete(work: WorksBean)

    /**
     * Newest first by cTime.
     */
    fun getKTVWorks(): List<WorksBean>

    fun getCappellaWorks(): List<WorksBean>

    fun getWork(id: Int): WorksBean?
}
