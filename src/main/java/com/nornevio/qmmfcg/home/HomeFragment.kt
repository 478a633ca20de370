/*
 * Builds the home screen in initView: the banner gets three fixed images, and the pager and tab
 * strip both read the titles list, so the page count and the tab labels always match. setListeners
 * wires only the search row.
 */
package com.nornevio.qmmfcg.home

import android.content.Intent
import androidx.core.view.inputmethod.CallbackDispatcher
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dream.baselib.base.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.nornevio.qmmfcg.R
import com.nornevio.qmmfcg.databinding.FragmentHomeBinding
import com.nornevio.qmmfcg.home.activity.SongSearchActivity
import com.nornevio.qmmfcg.home.adapter.BannerImageAdapter
import com.nornevio.qmmfcg.home.fragment.HotSongFragment
import com.nornevio.qmmfcg.home.fragment.NewSongFragment
import com.nornevio.qmmfcg.home.fragment.OriginalSongFragment

/** The Home tab: a banner of the app's images, the hot/new/original song tabs and the search entry. */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    /**
     * Three string resources whose order fixes the tab order; it must line up with the position
     * cases in createFragment (0 hot, 1 new).
     */
    private val titles = listOf(R.string.home_song_hot, R.string.home_song_new, R.string.home_song_original)

    override fun initView() {
        binding.banner.setAdapter(BannerImageAdapter(requireActivity(), listOf(R.mipmap.banner_1, R.mipmap.banner_2, R.mipmap.banner_3)))
            .addBannerLifecycleObserver(this)
            .setOnBannerListener(CallbackDispatcher(this, 13))
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // The page count comes from titles, so adding a title adds a page; a fourth position
            // would fall to the else branch and show OriginalSongFragment again.
            override fun getItemCount() = titles.size

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> HotSongFragment()
                1 -> NewSongFragment()
                else -> OriginalSongFragment()
            }
        }
        // attach() needs the pager to have its adapter already, which is why the mediator is built
        // last; each tab's label is titles[position].
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(titles[position])
        }.attach()
    }

    override fun setListeners() {
        binding.llSearch.setOnClickListener {
            // Opens the song search with an explicit intent and no extras.
            startActivity(Intent(requireContext(), SongSearchActivity::class.java))
        }
    }
}
