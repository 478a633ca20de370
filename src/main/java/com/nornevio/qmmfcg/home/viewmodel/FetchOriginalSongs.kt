package com.nornevio.qmmfcg.home.viewmodel

import com.nornevio.qmmfcg.home.bean.QuerySongBean

/**
 * 获取原创歌曲列表
 */
suspend fun fetchOriginalSongs(vm: SongVM): QuerySongBean {
    // Runs wherever the caller puts it; loadOriginalSongs wraps it in withContext.
    return vm.mainRepo.songService.fetchOriginalSongs()
}
