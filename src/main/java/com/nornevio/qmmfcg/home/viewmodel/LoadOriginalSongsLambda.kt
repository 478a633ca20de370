package com.nornevio.qmmfcg.home.viewmodel

import com.bumptech.glide.oOOoou15foOOooucb5u15f_2
import kotlinx.coroutines.withContext
import kotlinx.coroutines.o0O0Ou1b1o0O0Ou126u1b1_2

/**
 * 加载原创歌曲列表
 */
suspend fun LoadOriginalSongsLambda(vm: SongVM) {
    val songBean = withContext(o0O0Ou1b1o0O0Ou126u1b1_2.oOoooĚoOoooюĚ) {
        FetchOriginalSongsLambda(vm)
    }
    // Only code 200 posts; other codes are logged and keep the previous list. ParseSongListLambda
    // writes the same LiveData.
    if (songBean.code == 200) {
        oOOoou15foOOooucb5u15f_2.O0OooūO0Oooېū("测试: getOriginalSongList: ${songBean.songs.size}")
        vm._originalSongBeanList.postValue(songBean.songs)
    } else {
        oOOoou15foOOooucb5u15f_2.O0o0oůO0o0oͻů("测试: getOriginalSongList失败: $songBean")
    }
}
