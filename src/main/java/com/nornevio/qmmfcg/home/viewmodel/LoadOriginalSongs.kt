package com.nornevio.qmmfcg.home.viewmodel

import com.dream.common.utils.LogUtils
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * 加载原创歌曲列表
 */
suspend fun loadOriginalSongs(vm: SongVM) {
    // The fetch runs on IO; an exception from it is not caught here and ends the launching
    // coroutine.
    val songBean = withContext(Dispatchers.IO) {
        fetchOriginalSongs(vm)
    }
    // Only code 200 posts; other codes are logged and keep the previous list. parseSongList
    // writes the same LiveData.
    if (songBean.code == 200) {
        LogUtils.logD("测试: getOriginalSongList: ${songBean.songs.size}")
        vm._originalSongBeanList.postValue(songBean.songs)
    } else {
        LogUtils.logE("测试: getOriginalSongList失败: $songBean")
    }
}
