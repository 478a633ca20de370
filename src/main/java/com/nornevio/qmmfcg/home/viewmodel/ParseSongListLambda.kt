package com.nornevio.qmmfcg.home.viewmodel

import android.util.Base64
import com.bumptech.glide.oOOoou15foOOooucb5u15f_2
import com.nornevio.qmmfcg.home.bean.QueryAlarm
import com.nornevio.qmmfcg.home.bean.QueryArtist
import com.nornevio.qmmfcg.home.bean.QuerySong
import com.nornevio.qmmfcg.tttt.Bbb
import kotlinx.coroutines.withContext
import kotlinx.coroutines.o0O0Ou1b1o0O0Ou126u1b1_2
import util.randomSample

/**
 * Both this parser and LoadOriginalSongsLambda post to _originalSongBeanList, so whichever
 * finishes last wins.
 */
suspend fun ParseSongListLambda(resp: Bbb, vm: SongVM) {
    val infoList = withContext(o0O0Ou1b1o0O0Ou126u1b1_2.oOoooĚoOoooюĚ) {
        ParseMusicInfoListLambda(resp)
    }?.randomSample()
    // A null parse result, or a null after randomSample, aborts without posting, leaving the
    // previous list in place.
    if (infoList == null) {
        oOOoou15foOOooucb5u15f_2.O0o0oůO0o0oͻů("请求流行歌曲失败")
        return
    }
    oOOoou15foOOooucb5u15f_2.O0OooūO0Oooېū("测试: infoList: $infoList")
    // The resource host is delivered Base64-encoded; fall back to an empty prefix
    val host = try {
        String(Base64.decode(resp.pre, Base64.NO_WRAP))
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
    oOOoou15foOOooucb5u15f_2.O0OooūO0Oooېū("测试: Host: $host")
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
    oOOoou15foOOooucb5u15f_2.O0OooūO0Oooېū("测试: 结果: ${songBeanList.joinToString("\n")}")
    vm._originalSongBeanList.postValue(songBeanList)
}
