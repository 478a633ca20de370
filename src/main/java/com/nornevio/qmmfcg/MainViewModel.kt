package com.nornevio.qmmfcg

import androidx.lifecycle.MutableLiveData
import com.dream.baselib.base.BaseViewModel
import com.dream.baselib.network.ApiResult
import com.dream.baselib.network.safeApiCall
import com.nornevio.qmmfcg.ringtone.bean.RingtoneBean

/** The ringtone lists: by category, by list id, or found by a keyword; a failed call gives an empty list. */
class MainViewModel : BaseViewModel() {
    /**
     * Every loader posts here, so the call that finishes last sets the value.
     */
    val _Ringtonebean = MutableLiveData<RingtoneBean>()

    fun getRingtoneList(category: String) = load { MainRepo.ringtones(category) }

    fun getRingtoneTypeList(page: String, size: String, listId: String) = load { MainRepo.ringtoneList(page, size, listId) }

    fun getSearchList(keyword: String) = load { MainRepo.searchRingtones(keyword) }

    private fun load(call: suspend () -> RingtoneBean) = launch {
        // An error posts an empty RingtoneBean, not null, so observers always get a value.
        _Ringtonebean.value = when (val result = safeApiCall(false) { call() }) {
            is ApiResult.Success -> result.data
            is ApiResult.Error -> RingtoneBean()
        }
    }
}
