package com.nornevio.qmmfcg.home.viewmodel

import android.util.Base64

import com.dream.common.utils.LogUtils
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.JsonUtils
import com.nornevio.qmmfcg.home.bean.QueryAlarm
import com.nornevio.qmmfcg.home.bean.QueryArtist
import com.nornevio.qmmfcg.home.bean.QuerySong
import com.nornevio.qmmfcg.tttt.EncryptedPayload
import com.nornevio.qmmfcg.tttt.MusicData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotListLoader(
    val vm: SongVM,
    val resp: EncryptedPayload,
) {
    suspend operator fun invoke() {
        // Decryption and parsing run on Dispatchers.IO; a parse failure yields null data.
        val data: MusicData? = withContext(Dispatchers.IO) {
            val jsonStr = AppUtils.decryptAes(resp.d, AppUtils.getCredential(), resp.i)
            LogUtils.logD("测试: jsonStr: getDreamPlayList: $jsonStr")
            try {
                JsonUtils.fromJson(jsonStr, MusicData::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        val hotList = data?.content
        // A missing payload posts an empty list so observers still get a result.
        if (hotList == null) {
            LogUtils.logE("请求搜索歌曲失败")
            vm._originalSongBeanList.postValue(emptyList())
            return
        }
        LogUtils.logD("测试: hotList: $hotList")
        // The media paths are relative to the host carried Base64-encoded in resp.pre
        val host = try {
            // A decode failure leaves host empty, so paths below stay unprefixed.
            String(Base64.decode(resp.pre, Base64.NO_WRAP), Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        LogUtils.logD("测试: Host: $host")
        // Durations come in seconds and are kept in ms, as in SongListLoader; bgUrl, url and
        // lrcUrl are all prefixed with host, e.g. host "h/" and url "a.mp3" give "h/a.mp3".
        val result = hotList.map {
            QuerySong(
                it.id,
                it.name.replace(".mp3", ""),
                (it.duration ?: 0) * 1000,
                QueryAlarm(-1, "", host + it.bgUrl),
                listOf(QueryArtist(-1, it.author ?: "")),
                host + it.url,
                host + it.lrcUrl
            )
        }
        LogUtils.logD("测试: 结果: ${result.joinToString("\n")}")
        vm._originalSongBeanList.postValue(result)
    }

}
