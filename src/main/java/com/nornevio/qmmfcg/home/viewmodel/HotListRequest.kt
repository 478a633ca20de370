package com.nornevio.qmmfcg.home.viewmodel

import com.dream.baselib.network.ApiResult
import com.dream.baselib.network.safeApiCall
import com.nornevio.qmmfcg.FetchHotListCall
import com.nornevio.qmmfcg.tttt.Bbb

class HotListRequest(
    val vm: SongVM,
) {
    /**
     * Fetches the hot list through vm.mainRepo, wrapped in safeApiCall(false), returning
     * ApiResult.
     */
    suspend operator fun invoke(): ApiResult<Bbb> {
        return safeApiCall(false) {
            FetchHotListCall(
                vm.mainRepo
            )()
        }
    }
}
