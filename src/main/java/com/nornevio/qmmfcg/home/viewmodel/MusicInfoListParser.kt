/*
 * Decrypts an EncryptedPayload by passing resp.d, the app credential and resp.i to
 * AppUtils.decryptAes, logs the JSON, and parses it into a MusicInfo list.
 */
package com.nornevio.qmmfcg.home.viewmodel

import com.dream.common.utils.LogUtils
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.JsonUtils
import com.nornevio.qmmfcg.tttt.EncryptedPayload
import com.nornevio.qmmfcg.tttt.MusicInfo

class MusicInfoListParser(
    val resp: EncryptedPayload,
) {
    suspend operator fun invoke(): List<MusicInfo>? {
        val jsonStr = AppUtils.decryptAes(resp.d, AppUtils.getCredential(), resp.i)
        LogUtils.logD("测试: jsonStr: getDreamPlayList: $jsonStr")
        // Only parsing is guarded: bad JSON yields null, while a decryption error still
        // propagates.
        return try {
            JsonUtils.fromJsonList(MusicInfo::class.java, jsonStr)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
