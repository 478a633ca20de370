/*
 * Fetches the KTV works in a background IO context and exposes them to observers through dataList.
 */
package com.nornevio.qmmfcg.work.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dream.common.utils.LogUtils
import com.nornevio.qmmfcg.room.AppDatabase
import com.nornevio.qmmfcg.room.bean.WorksBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkKtvVm : ViewModel() {
    /**
     * Stays empty until getData finishes once, and later calls overwrite it.
     */
    val dataList = MutableLiveData<List<WorksBean>>()
    suspend fun getData(context: Context) {
        // Load on the IO dispatcher, then publish on the caller's thread.
        val list = withContext(Dispatchers.IO) {
            val database = AppDatabase.getInstance(context)
            database.runQuery(emptyList()) { database.worksDao().getKTVWorks() }
        }
        // Call getData from a main-thread coroutine, because setValue rejects other threads.
        dataList.value = list
        LogUtils.d("测试: KTVWorks size: ${list.size}")
    }
}
