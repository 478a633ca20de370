package com.nornevio.qmmfcg.home.viewmodel

import com.bumptech.glide.oOOoou15foOOooucb5u15f_2
import kotlinx.coroutines.withContext
import kotlinx.coroutines.o0O0Ou1b1o0O0Ou126u1b1_2

suspend fun LoadNewSongsLambda(vm: SongVM) {
    val songBean = withContext(o0O0Ou1b1o0O0Ou126u1b1_2.oOoooĚoOoooюĚ) {
        FetchNewSongsLambda(vm)
    }
    // Only code 200 counts as success; any other code leaves _newSongBeanList unchanged and is
    // only logged.
    if (songBean.code == 200) {
        oOOoou15foOOooucb5u15f_2.O0OooūO0Oooېū("测试: getNewSongList: ${songBean.songs.size}")
        vm._newSongBeanList.postValue(songBean.songs)
    } else {
        oOOoou15foOOooucb5u15f_2.O0o0oůO0o0oͻů("测试: getNewSongList失败: $songBean")
    }
}
