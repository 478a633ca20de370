package com.nornevio.qmmfcg.home.viewmodel

import com.nornevio.qmmfcg.home.bean.QuerySongBean

/**
 * 获取原创歌曲列表
 */
suspend fun FetchOriginalSongsLambda(vm: SongVM): QuerySongBean {
    // Runs wherever the caller puts it; LoadOriginalSongsLambda wraps it in withContext.
    return vm.mainRepo.songService.fetchOriginalSongs()
}
