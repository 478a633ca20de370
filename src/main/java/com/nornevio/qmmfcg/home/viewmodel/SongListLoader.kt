package com.nornevio.qmmfcg.home.viewmodel

import com.dream.common.utils.LogUtils
import com.nornevio.qmmfcg.home.bean.QueryAlarm
import com.nornevio.qmmfcg.home.bean.QueryArtist
import com.nornevio.qmmfcg.home.bean.QuerySong

/**
 * Builds the song list from vm.allSongs() and posts it to vm._originalSongBeanList; names lose ".mp3"
 * and durations are scaled by 1000.
 */
class SongListLoader(val vm: SongVM) {
    suspend operator fun invoke() {
        val songs = vm.allSongs()
        val result = songs.map {
            QuerySong(
                it.id,
                it.name.replace(".mp3", ""),
                (it.duration ?: 0) * 1000,
                QueryAlarm(-1, "", it.bgUrl),
                listOf(QueryArtist(-1, it.author?:"")),
                it.url,
                it.lrcUrl
            )
        }
        LogUtils.logD("测试: 结果: ${result.joinToString("\n")}")
        // postValue is safe off the main thread; observers see only the latest posted list.
        vm._originalSongBeanList.postValue(result)
    }
}
