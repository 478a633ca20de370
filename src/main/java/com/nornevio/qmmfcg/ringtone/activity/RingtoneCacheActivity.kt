/*
 * Sets the layout, wires the back button and fills a pager with one CollectRingtonesFragment per
 * title. Because titles has one entry, there is a single page. The tab strip is joined to the
 * pager through TabLayoutMediator, with CallbackDispatcher as its tab configuration.
 */
package com.nornevio.qmmfcg.ringtone.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.inputmethod.CallbackDispatcher
import androidx.fragment.app.Fragment
import androidx.room.FunctionDispatcher
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.nornevio.qmmfcg.R
import com.nornevio.qmmfcg.ringtone.fragment.CollectRingtonesFragment

/** The downloaded ringtones (Mine's cache item), on the pages of [titles]. */
class RingtoneCacheActivity : AppCompatActivity() {
    /**
     * Lazy because getString needs the activity's resources, which are not ready while the
     * activity is being constructed.
     */
    val titles by lazy { listOf(getString(R.string.ringtone_cache_downloaded)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ringtone_activity_cache)
        findViewById<View>(R.id.bnt_back).setOnClickListener { FunctionDispatcher(this, 14)(it) }
        val pager = findViewById<ViewPager2>(R.id.view_pager)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            // Every position gets a new CollectRingtonesFragment with no arguments.
            override fun createFragment(position: Int): Fragment = CollectRingtonesFragment()
        }
        // attach() comes after the adapter is set, as the mediator requires.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab_layout), pager, CallbackDispatcher(this, 0)).attach()
    }
}
