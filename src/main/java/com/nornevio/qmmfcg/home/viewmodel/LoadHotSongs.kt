/*
 * Fetches hot songs on the IO dispatcher and posts them to the view model's hot-song LiveData.
 */
package com.nornevio.qmmfcg.home.viewmodel

import com.dream.common.utils.LogUtils
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun loadHotSongs(vm: SongVM) {
    val songBean = withContext(Dispatchers.IO) {
        fetchHotSongs(vm)
    }
    // Other codes are only logged, so observers keep the previous list.
    if (songBean.code == 200) {
        LogUtils.logD("测试: getHotSongList: ${songBean.songs.size}")
        vm._hotSongBeanList.postValue(songBean.songs)
    } else {
        LogUtils.logE("测试: getHotSongList失败: $songBean")
    }
}
