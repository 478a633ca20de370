/*
 * A search press shows the loading popup and sends the trimmed keyword to SongVM. Results come
 * back through _originalSongBeanList, which observeData hands to FunctionDispatcher. Row taps go
 * to CallbackDispatcher.
 */
package com.nornevio.qmmfcg.home.activity

import androidx.activity.viewModels
import androidx.core.view.inputmethod.CallbackDispatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.FunctionDispatcher
import com.dream.baselib.base.BaseActivity
import com.lxj.xpopup.XPopup
import com.nornevio.qmmfcg.R
import com.nornevio.qmmfcg.databinding.ActivitySongSearchBinding
import com.nornevio.qmmfcg.home.adapter.SearchAdapter
import com.nornevio.qmmfcg.home.viewmodel.SongVM

/** Song search: the keyword goes to the server; the songs found, or the blank state, show below. */
class SongSearchActivity : BaseActivity<ActivitySongSearchBinding>() {
    private val songVM: SongVM by viewModels()
    /**
     * Lazy, so the popup is only built on the first search; searchAdapter is built in initView,
     * where its value is first read.
     */
    val loadingPopup = lazy { XPopup.Builder(this).asLoading(getString(R.string.loading)) }
    val searchAdapter = lazy { SearchAdapter() }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = searchAdapter.value
    }

    override fun observeData() {
        // Tied to this activity's lifecycle, so updates stop once it is destroyed.
        songVM._originalSongBeanList.observe(this, FunctionDispatcher(this, 10)::invoke)
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvSearch.setOnClickListener {
            loadingPopup.value.show()
            // trim() strips the surrounding spaces; an empty keyword is still sent.
            songVM.search(binding.editText.text.toString().trim())
        }
        searchAdapter.value.setOnItemClickListener(CallbackDispatcher(this, 15))
    }
}
