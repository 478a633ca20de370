/*
 * Sends a song search for query by running SearchSongCall with the view model's mainRepo inside
 * safeApiCall(false), which wraps the EncryptedPayload in an ApiResult.
 */
package com.nornevio.qmmfcg.home.viewmodel

import com.dream.baselib.network.ApiResult
import com.dream.baselib.network.safeApiCall
import com.nornevio.qmmfcg.SearchSongCall
import com.nornevio.qmmfcg.tttt.EncryptedPayload

class SearchSongsCall(
    val vm: SongVM,
    val query: String,
) {
    suspend operator fun invoke(): ApiResult<EncryptedPayload> {
        return safeApiCall(false) {
            SearchSongCall(
                vm.mainRepo,
                query
            )()
        }
    }
}
