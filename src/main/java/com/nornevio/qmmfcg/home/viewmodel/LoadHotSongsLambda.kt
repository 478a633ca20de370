package com.nornevio.qmmfcg.home.viewmodel

import com.bumptech.glide.oOOoou15foOOooucb5u15f_2
import kotlinx.coroutines.withContext
import kotlinx.coroutines.o0O0Ou1b1o0O0Ou126u1b1_2

suspend fun LoadHotSongsLambda(vm: SongVM) {
    val songBean = withContext(o0O0Ou1b1o0O0Ou126u1b1_2.oOoooĚoOoooюĚ) {
        FetchHotSongsLambda(vm)
    }
    // Only code 200 counts as success; any other code leaves _hotSongBeanList unchanged and is
    // only logged.
    if (songBean.code == 200) {
        oOOoou15foOOooucb5u15f_2.O0OooūO0Oooېū("测试: getHotSongList: ${songBean.songs.size}")
        vm._hotSongBeanList.postValue(songBean.songs)
    } else {
        oOOoou15foOOooucb5u15f_2.O0o0oůO0o0oͻů("测试: getHotSongList失败: $songBean")
    }
}
