/*
 * Shows songs from a fragment-scoped SongVM in a vertical list backed by RankingAdapter. initView
 * attaches the adapter, observeData sends each change of the view model's song list to a
 * FunctionDispatcher, and setListeners hands item taps to a CallbackDispatcher. Loading starts in
 * onResume rather than initData.
 */
package com.nornevio.qmmfcg.home.fragment

import androidx.core.view.inputmethod.CallbackDispatcher
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.FunctionDispatcher
import com.dream.baselib.base.BaseFragment
import com.nornevio.qmmfcg.databinding.FragmentHotSongBinding
import com.nornevio.qmmfcg.home.adapter.RankingAdapter
import com.nornevio.qmmfcg.home.viewmodel.SongVM

/**
 * Lists ranking songs; an item tap opens the song for singing after the rewarded ad.
 */
class HotSongFragment : BaseFragment<FragmentHotSongBinding>() {
    private val viewModel: SongVM by viewModels()
    /**
     * Built lazily, so initView and setListeners use the same adapter instance.
     */
    val adapter by lazy {
        RankingAdapter()
    }
    

    override fun initView(){
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@HotSongFragment.adapter
        }
    }

    override fun initData(){
        // 数据在onResume中请求
    }

    override fun observeData(){
        viewModel._originalSongBeanList.observe(this, FunctionDispatcher(this, 11)::invoke)
    }

    override fun setListeners() {
        adapter.setOnItemClickListener(CallbackDispatcher(this, 16))
    }

    override fun lazyLoad(){}

    override fun onResume(){
        super.onResume()
        // The request runs only while the adapter holds no rows, so resuming after rows are shown
        // does not load again.
        if (adapter.data.isEmpty()) {
            viewModel.getDreamTopList()
        }
    }

}
