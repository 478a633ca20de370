package com.nornevio.qmmfcg.work.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dream.baselib.base.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.nornevio.qmmfcg.R
import com.nornevio.qmmfcg.databinding.FragmentWorkBinding

/** The works tab: the sung works and the a-cappella works, each on its own page. */
class WorkFragment : BaseFragment<FragmentWorkBinding>() {
    private val titles = listOf(R.string.work_tab_ktv, R.string.work_tab_cappella)

    override fun initView() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            // Position 0 is the ktv page, matching titles[0]. Reordering one means reordering the
            // other.
            override fun createFragment(position: Int): Fragment =
                if (position == 0) WorkKtvFragment() else WorkCappellaFragment()
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(titles[position])
        }.attach()
    }

    /** The home screen shows the tab again: its pages reload, so that works saved meanwhile show. */
    override fun onVisible() {
        // Only pages already created in childFragmentManager reload here. Pages ViewPager2 creates
        // later load on their own resume.
        childFragmentManager.fragments.forEach { (it as? BaseFragment<*>)?.onVisible() }
    }
}
