/*
 * Fetches the encrypted hot list by running FetchHotListCall on the view model's mainRepo inside
 * safeApiCall(false), which wraps the EncryptedPayload in an ApiResult.
 */
package com.nornevio.qmmfcg.home.viewmodel

import com.dream.baselib.network.ApiResult
import com.dream.baselib.network.safeApiCall
import com.nornevio.qmmfcg.FetchHotListCall
import com.nornevio.qmmfcg.tttt.EncryptedPayload

class HotListRequest(
    val vm: SongVM,
) {
    suspend operator fun invoke(): ApiResult<EncryptedPayload> {
        return safeApiCall(false) {
            FetchHotListCall(
                vm.mainRepo
            )()
        }
    }
}
