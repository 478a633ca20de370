package com.nornevio.qmmfcg.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dream.baselib.network.ApiResult
import com.nornevio.qmmfcg.MainRepo
import com.nornevio.qmmfcg.SearchSongCall
import com.nornevio.qmmfcg.home.bean.QuerySong
import com.nornevio.qmmfcg.tttt.MusicInfo
import kotlinx.coroutines.launch

/** The song lists of the Home tab and of the search screen. */
class SongVM : ViewModel() {
    val mainRepo = MainRepo

    val _originalSongBeanList = MutableLiveData<List<QuerySong>>()
    val _hotSongBeanList = MutableLiveData<List<QuerySong>>()
    val _newSongBeanList = MutableLiveData<List<QuerySong>>()

    /** The top list into _originalSongBeanList; a failed call posts an empty list. */
    fun getDreamTopList() = viewModelScope.launch {
        // An error clears the list with an empty post, while a failed loadOriginalSongs keeps the
        // old one.
        when (val result = HotListRequest(this@SongVM)()) {
            is ApiResult.Success -> HotListLoader(this@SongVM, result.data)()
            is ApiResult.Error -> _originalSongBeanList.postValue(emptyList())
        }
    }

    /** The songs whose name holds [keyword] into _originalSongBeanList; a failed call posts an empty list. */
    fun search(keyword: String) = viewModelScope.launch {
        // parseSongList posts nothing when parsing fails, so the previous list then stays; only a
        // failed call clears it.
        when (val result = SearchSongsCall(this@SongVM, keyword)()) {
            is ApiResult.Success -> parseSongList(result.data, this@SongVM)
            is ApiResult.Error -> _originalSongBeanList.postValue(emptyList())
        }
    }

    /**
     * Each call starts a new load; overlapping loads of one list post in the order they finish.
     */
    fun getHotSongList() = viewModelScope.launch { loadHotSongs(this@SongVM) }

    fun getNewSongList() = viewModelScope.launch { loadNewSongs(this@SongVM) }

    fun getOriginalSongList() = viewModelScope.launch { loadOriginalSongs(this@SongVM) }

    /** Every song of the server (a search without keyword). */
    suspend fun allSongs(): List<MusicInfo> = MusicInfoListParser(SearchSongCall(mainRepo, "")())() ?: emptyList()
}
