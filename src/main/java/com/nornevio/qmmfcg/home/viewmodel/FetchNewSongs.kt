package com.nornevio.qmmfcg.home.viewmodel

import com.nornevio.qmmfcg.home.bean.QuerySongBean

/**
 * Runs wherever the caller puts it; loadNewSongs wraps it in withContext.
 */
suspend fun fetchNewSongs(vm: SongVM): QuerySongBean {
    // Whatever code comes back is returned; loadNewSongs checks for 200.
    return vm.mainRepo.songService.fetchNewSongs()
}
