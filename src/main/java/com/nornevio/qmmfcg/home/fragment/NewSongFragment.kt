package com.nornevio.qmmfcg.home.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.baselib.base.BaseFragment
import com.nornevio.qmmfcg.R
import com.nornevio.qmmfcg.databinding.FragmentNewSongBinding
import com.nornevio.qmmfcg.home.adapter.RankingAdapter
import com.nornevio.qmmfcg.home.viewmodel.SongVM

/**
 * Same flow as HotSongFragment, but tags the playing request with SONGS_NEW.
 */
class NewSongFragment : BaseFragment<FragmentNewSongBinding>() {
    private val viewModel: SongVM by viewModels()
    private val adapter by lazy {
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
        viewModel._originalSongBeanList.observe(this) {
            adapter.setList(it)
        }
    }

    override fun setListeners() {
        // The lambda's adapter parameter shadows the property, so adapter.data here is the clicked
        // adapter's current list.
        adapter.setOnItemClickListener { adapter, view, position ->
            RankingBus.currentSongList.value = adapter.data
            RankingBus.currentPosition.value = position
            RankingBus.currentCmd.value = Cmd.SONGS_NEW
            val bundle = Bundle().apply {
                // The value stored under SONGS_NEW is always initialPosition (0), not the tapped
                // position.
                putInt(Cmd.SONGS_NEW, initialPosition)
                putSerializable(Cmd.SONGS_LIST, adapter.data[position])
            }
            getMainNavController().navigate(R.id.action_mainPageFragment_to_playingFragment, bundle)
        }
    }

    override fun lazyLoad() {
    }

    override fun onResume() {
        super.onResume()
        // Fetches only while the list is empty, so returning to this tab keeps the loaded songs
        // instead of requesting again.
        if (adapter.data.isEmpty()) {
            viewModel.getDreamTopList()
        }
    }

    companion object {
        const val initialPosition = 0
    }
}
