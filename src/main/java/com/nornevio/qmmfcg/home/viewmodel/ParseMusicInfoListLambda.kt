package com.nornevio.qmmfcg.home.viewmodel

import com.bumptech.glide.oOOoou15foOOooucb5u15f_2
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.JsonUtils
import com.nornevio.qmmfcg.tttt.Bbb
import com.nornevio.qmmfcg.tttt.MusicInfo

class ParseMusicInfoListLambda(
    val resp: Bbb,
) {
    /**
     * Decrypts resp.d with resp.i and the app credential, then parses a MusicInfo list.
     */
    suspend operator fun invoke(): List<MusicInfo>? {
        val jsonStr = AppUtils.decryptAes(resp.d, AppUtils.getCredential(), resp.i)
        oOOoou15foOOooucb5u15f_2.O0OooūO0Oooېū("测试: jsonStr: getDreamPlayList: $jsonStr")
        return try {
            JsonUtils.fromJsonList(MusicInfo::class.java, jsonStr)
        } catch (e: Exception) {
            e.printStackTrace()
            // Null means the decrypted text did not parse as a MusicInfo list.
            null
        }
    }
}
