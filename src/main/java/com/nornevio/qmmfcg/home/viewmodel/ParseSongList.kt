/*
 * Turns a payload into song entries and posts them to the original-song LiveData. Parsing runs on
 * the IO dispatcher, and its result goes through RandomSampling.randomSample. The decoded host is
 * then joined onto each item's background, audio and lyric paths.
 */
package com.nornevio.qmmfcg.home.viewmodel

import android.util.Base64
import com.dream.common.utils.LogUtils
import com.nornevio.qmmfcg.home.bean.QueryAlarm
import com.nornevio.qmmfcg.home.bean.QueryArtist
import com.nornevio.qmmfcg.home.bean.QuerySong
import com.nornevio.qmmfcg.tttt.EncryptedPayload
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.media.RandomSampling

/**
 * Both this parser and loadOriginalSongs post to _originalSongBeanList, so whichever
 * finishes last wins.
 */
suspend fun parseSongList(resp: EncryptedPayload, vm: SongVM) {
    // The parser is built from the payload and then invoked directly; a null result skips
    // sampling.
    val infoList = withContext(Dispatchers.IO) {
        MusicInfoListParser(resp)()
    }?.let { RandomSampling.randomSample(it) }
    // A null result posts nothing, so the previous list stays visible.
    if (infoList == null) {
        LogUtils.logE("请求流行歌曲失败")
        return
    }
    LogUtils.logD("测试: infoList: $infoList")
    // The resource host is delivered Base64-encoded; fall back to an empty prefix
    val host = try {
        String(Base64.decode(resp.pre, Base64.NO_WRAP))
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
    LogUtils.logD("测试: Host: $host")
    // Durations are multiplied by 1000 (215 becomes 215000), and a missing duration becomes 0.
    // Names lose any ".mp3", and a missing author becomes an empty string.
    val songBeanList = infoList.map { musicInfo ->
        QuerySong(
            musicInfo.id,
            musicInfo.name.replace(".mp3", ""),
            (musicInfo.duration ?: 0L) * 1000L,
            QueryAlarm(-1, "", host + musicInfo.bgUrl),
            listOf(QueryArtist(-1, musicInfo.author ?: "")),
            host + musicInfo.url,
            host + musicInfo.lrcUrl,
        )
    }
    LogUtils.logD("测试: 结果: ${songBeanList.joinToString("\n")}")
    vm._originalSongBeanList.postValue(songBeanList)
}
