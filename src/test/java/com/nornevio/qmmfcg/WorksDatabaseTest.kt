/*
 * Checks the Room works table through AppDatabase's DAO and the two works view models. A KTV row
 * and an a-cappella row are inserted, each VM must list only its own kind, and then an update,
 * deleteEntryTask and runQuery's fallback are checked. DAO calls go through io, which blocks the
 * test thread while the block runs on Dispatchers.IO, because Room refuses queries on the main
 * thread.
 */
package com.nornevio.qmmfcg

import com.nornevio.qmmfcg.room.AppDatabase
import com.nornevio.qmmfcg.room.bean.WorksBean
import com.nornevio.qmmfcg.room.deleteEntryTask
import com.nornevio.qmmfcg.work.vm.WorkCappellaVM
import com.nornevio.qmmfcg.work.vm.WorkKtvVm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The works table: KTV and a-cappella takes kept apart, updated and deleted. */
@RunWith(RobolectricTestRunner::class)
class WorksDatabaseTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun <T> io(block: () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    @Test
    fun worksAreListedByTypeUpdatedAndDeleted() {
        val db = AppDatabase.getInstance(app)
        // Starts from empty tables, so the lists hold only the two rows inserted here.
        io { db.clearAllTables() }
        val dao = db.worksDao()
        // insert returns the new row id as a Long; getWork and deleteEntryTask take it as an Int.
        val ktvId = io { dao.insert(WorksBean(name = "晨光序曲", author = "林一帆", duration = 12_000, path = "/w/1.mp3", cTime = 1)) }
        io { dao.insert(WorksBean(name = "清唱一", cType = WorksBean.CAPPELLA, cTime = 2)) }

        // getData is suspending, so runBlocking waits for it before dataList is read.
        val ktv = WorkKtvVm().also { runBlocking { it.getData(app) } }.dataList.value!!
        assertEquals(listOf("晨光序曲"), ktv.map { it.name })
        assertEquals(12_000L, ktv[0].duration)
        assertEquals(listOf("清唱一"), WorkCappellaVM().also { runBlocking { it.getData(app) } }.dataList.value!!.map { it.name })

        io { dao.update(ktv[0].copy(name = "晨光序曲（二）")) }
        assertEquals("晨光序曲（二）", io { dao.getWork(ktvId.toInt()) }!!.name)

        io { db.runTransaction(deleteEntryTask(db, ktvId.toInt())) }
        assertNull(io { dao.getWork(ktvId.toInt()) })
        assertEquals(emptyList<WorksBean>(), io { dao.getKTVWorks() })
    }

    @Test
    fun aFailedQueryGivesTheDefault() {
        val db = AppDatabase.getInstance(app)
        // The block throws, so runQuery must hand back the default it was given, here an empty
        // list.
        assertEquals(emptyList<WorksBean>(), db.runQuery(emptyList<WorksBean>()) { error("disk gone") })
    }
}
