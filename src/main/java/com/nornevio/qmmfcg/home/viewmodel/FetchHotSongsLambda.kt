package com.nornevio.qmmfcg.home.viewmodel

import com.nornevio.qmmfcg.home.bean.QuerySongBean

/**
 * Runs wherever the caller puts it; LoadHotSongsLambda wraps it in withContext.
 */
suspend fun FetchHotSongsLambda(vm: SongVM): QuerySongBean {
    return vm.mainRepo.songService.fetchHotSongs()
}
