package com.nornevio.qmmfcg.work.fragment

import androidx.core.view.inputmethod.CallbackDispatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.FunctionDispatcher
import com.dream.baselib.base.BaseFragment
import com.nornevio.qmmfcg.databinding.FragmentWorkKtvBinding
import com.nornevio.qmmfcg.work.adapter.WorksAdapter
import com.nornevio.qmmfcg.work.vm.WorkKtvVm
import kotlinx.coroutines.launch

/** The ktv works, newest list each time the tab shows; a tap opens the work's player. */
class WorkKtvFragment : BaseFragment<FragmentWorkKtvBinding>() {
    private val viewModel: WorkKtvVm by viewModels()
    val adapter = WorksAdapter()

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun observeData() {
        viewModel.dataList.observe(this, FunctionDispatcher(this, 19)::invoke)
    }

    override fun setListeners() {
        adapter.setOnItemClickListener(CallbackDispatcher(this, 22))
    }

    /**
     * Reloads on every resume, so a work saved or deleted on another screen shows on return. A
     * resume that follows the tab showing again may load twice.
     */
    override fun onResume() {
        super.onResume()
        onVisible()
    }

    /** Loads the works: on resuming, and when the works tab shows again (WorkFragment.onVisible). */
    override fun onVisible() {
        // The load runs in this fragment's lifecycle scope and is cancelled if the fragment is
        // destroyed.
        lifecycleScope.launch { viewModel.getData(requireContext()) }
    }
}
