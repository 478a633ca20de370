package com.nornevio.qmmfcg.home.viewmodel

import com.nornevio.qmmfcg.home.bean.QuerySongBean

/**
 * Runs wherever the caller puts it; loadHotSongs wraps it in withContext.
 */
suspend fun fetchHotSongs(vm: SongVM): QuerySongBean {
    // Whatever code comes back is returned; loadHotSongs checks for 200.
    return vm.mainRepo.songService.fetchHotSongs()
}
