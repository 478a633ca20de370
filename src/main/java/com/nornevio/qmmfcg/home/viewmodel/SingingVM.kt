package com.nornevio.qmmfcg.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.util.getExternalCacheDirPath
import com.dream.baselib.base.BaseViewModel
import com.dream.baselib.utils.AppUtils
import com.nornevio.qmmfcg.MainRepo
import com.nornevio.qmmfcg.home.bean.DetailBean
import com.nornevio.qmmfcg.home.bean.QuerySong
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

/** The sing screen's song: its detail with the accompaniment, original and lyrics as local files. */
class SingingVM : BaseViewModel() {
    /** The play position in ms (0 while the files download) with the bytes downloaded and their total. */
    val _downloadProgress = MutableLiveData<Triple<Int, Long, Long>>()
    val _detailData = MutableLiveData<Result<DetailBean.DetailData?>>()
    val _singingState = MutableStateFlow(SingingState())

    data class SingingState(val isRecording: Boolean = false, val isOperate: Boolean = false)

    /** Gets the detail of [song] and downloads its files; the detail then names the local files. */
    fun getDreamDetail(song: QuerySong) = launch {
        // A failure of the detail call, or of any of the three downloads done one after another,
        // makes the whole Result a failure.
        _detailData.value = runCatching {
            val detail = MainRepo.detail(song.id)
            val dir = getExternalCacheDirPath(AppUtils.getContext(), "song/${song.id}")
            // The detail's url, picId and lrc end up holding local paths, not addresses.
            detail.copy(
                url = fetch(detail.url, File(dir, "accompaniment.wav")),
                picId = fetch(detail.picId, File(dir, "original.wav")),
                lrc = fetch(detail.lrc, File(dir, "lyrics.lrc")),
            )
        }
    }

    /**
     * Returns the downloaded file's path; each file reports its own progress.
     */
    private suspend fun fetch(url: String, file: File): String =
        MainRepo.download(url, file) { done, total -> _downloadProgress.postValue(Triple(0, done, total)) }.path

    /** The interstitial before [block]; the ad stand-in shows none, so [block] runs at once. */
    suspend fun halfScreenAdOperation(block: suspend () -> Unit) {
        block()
    }
}
