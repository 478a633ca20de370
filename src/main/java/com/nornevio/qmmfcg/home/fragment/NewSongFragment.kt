/*
 * Repeats the ranking list of HotSongFragment with its own binding and adapter, and differs only
 * in the numbers passed to the two dispatchers. SongVM is scoped to this fragment, so its list is
 * kept apart from the hot tab's. Loading waits for onResume and is skipped once the adapter has
 * rows.
 */
package com.nornevio.qmmfcg.home.fragment

import androidx.core.view.inputmethod.CallbackDispatcher
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.FunctionDispatcher
import com.dream.baselib.base.BaseFragment
import com.nornevio.qmmfcg.databinding.FragmentNewSongBinding
import com.nornevio.qmmfcg.home.adapter.RankingAdapter
import com.nornevio.qmmfcg.home.viewmodel.SongVM

/**
 * Same flow as HotSongFragment, from the new-songs tab.
 */
class NewSongFragment : BaseFragment<FragmentNewSongBinding>() {
    private val viewModel: SongVM by viewModels()
    /**
     * Built lazily, so initView and setListeners bind the same adapter.
     */
    val adapter by lazy {
        RankingAdapter()
    }


    override fun initView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@NewSongFragment.adapter
        }
    }

    override fun initData() {
        // 数据在onResume中请求
    }

    override fun observeData() {
        viewModel._originalSongBeanList.observe(this, FunctionDispatcher(this, 12)::invoke)
    }

    override fun setListeners() {
        adapter.setOnItemClickListener(CallbackDispatcher(this, 17))
    }

    override fun lazyLoad() {
    }

    override fun onResume() {
        super.onResume()
        // With this check, returning to the tab does not repeat the request once rows are shown.
        if (adapter.data.isEmpty()) {
            viewModel.getDreamTopList()
        }
    }

}
