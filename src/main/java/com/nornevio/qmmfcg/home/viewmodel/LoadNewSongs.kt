/*
 * Fetches new songs on the IO dispatcher and posts them to the view model's new-song LiveData.
 */
package com.nornevio.qmmfcg.home.viewmodel

import com.dream.common.utils.LogUtils
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun loadNewSongs(vm: SongVM) {
    val songBean = withContext(Dispatchers.IO) {
        fetchNewSongs(vm)
    }
    // Non-200 responses are only logged, leaving the last posted list in place.
    if (songBean.code == 200) {
        LogUtils.logD("测试: getNewSongList: ${songBean.songs.size}")
        vm._newSongBeanList.postValue(songBean.songs)
    } else {
        LogUtils.logE("测试: getNewSongList失败: $songBean")
    }
}
