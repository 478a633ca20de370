/*
 * Shows SongVM's _originalSongBeanList in a RankingAdapter list. The fetch starts in onResume
 * rather than initView, and the result reaches the adapter through FunctionDispatcher.
 */
package com.nornevio.qmmfcg.home.fragment

import androidx.core.view.inputmethod.CallbackDispatcher
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.FunctionDispatcher
import com.dream.baselib.base.BaseFragment
import com.nornevio.qmmfcg.databinding.FragmentOriginalSongBinding
import com.nornevio.qmmfcg.home.adapter.RankingAdapter
import com.nornevio.qmmfcg.home.viewmodel.SongVM

/** The original songs of the Home tab; a tap opens the song for singing after the rewarded ad. */
class OriginalSongFragment : BaseFragment<FragmentOriginalSongBinding>() {
    /**
     * viewModels() scopes this SongVM to this fragment, so its lists are not shared with the other
     * tabs.
     */
    private val viewModel: SongVM by viewModels()
    val adapter by lazy {
        RankingAdapter()
    }

    override fun initView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed: inside apply, a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@OriginalSongFragment.adapter
        }
    }

    override fun observeData() {
        viewModel._originalSongBeanList.observe(this, FunctionDispatcher(this, 13)::invoke)
    }

    override fun setListeners() {
        adapter.setOnItemClickListener(CallbackDispatcher(this, 18))
    }

    override fun onResume() {
        super.onResume()
        // The load runs only while the adapter holds no rows, so each resume retries until rows
        // arrive.
        if (adapter.data.isEmpty()) {
            viewModel.getOriginalSongList()
        }
    }
}
