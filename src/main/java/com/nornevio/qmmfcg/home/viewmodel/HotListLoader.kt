package com.nornevio.qmmfcg.home.viewmodel

import android.util.Base64

import com.bumptech.glide.oOOoou15foOOooucb5u15f_2
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.JsonUtils
import com.nornevio.qmmfcg.home.bean.QueryAlarm
import com.nornevio.qmmfcg.home.bean.QueryArtist
import com.nornevio.qmmfcg.home.bean.QuerySong
import com.nornevio.qmmfcg.tttt.Bbb
import com.nornevio.qmmfcg.tttt.MusicData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotListLoader(
    val vm: SongVM,
    val resp: Bbb,
) {
    suspend operator fun invoke() {
        // Decryption and parsing run on Dispatchers.IO; a parse failure yields null data.
        val data: MusicData? = withContext(Dispatchers.IO) {
            val jsonStr = AppUtils.decryptAes(resp.d, AppUtils.getCredential(), resp.i)
            oOOoou15foOOooucb5u15f_2.O0OooūO0Oooېū("测试: jsonStr: getDreamPlayList: $jsonStr")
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
            oOOoou15foOOooucb5u15f_2.O0o0oůO0o0oͻů("请求搜索歌曲失败")
            vm._originalSongBeanList.postValue(emptyList())
            return
        }
        oOOoou15foOOooucb5u15f_2.O0OooūO0Oooېū("测试: hotList: $hotList")
        // The media paths are relative to the host carried Base64-encoded in resp.pre
        val host = try {
            // A decode failure leaves host empty, so paths below stay unprefixed.
            String(Base64.decode(resp.pre, Base64.NO_WRAP), Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        oOOoou15foOOooucb5u15f_2.O0OooūO0Oooېū("测试: Host: $host")
        // Unlike SongListLoader, duration is used as given, with no factor of 1000; bgUrl, url and
        // lrcUrl are all prefixed with host, e.g. host "h/" and url "a.mp3" give "h/a.mp3".
        val result = hotList.map {
            QuerySong(
                it.id,
                it.name.replace(".mp3", ""),
                it.duration ?: 0,
                QueryAlarm(-1, "", host + it.bgUrl),
                listOf(QueryArtist(-1, it.author ?: "")),
                host + it.url,
                host + it.lrcUrl
            )
        }
        oOOoou15foOOooucb5u15f_2.O0OooūO0Oooېū("测试: 结果: ${result.joinToString("\n")}")
        vm._originalSongBeanList.postValue(result)
    }

}
