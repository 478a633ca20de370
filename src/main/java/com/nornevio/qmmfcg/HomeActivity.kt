/*
 * Hosts the tab fragments in one container and swaps them by hiding and showing, not replacing, so
 * each tab keeps its views once shown. The five tab fragments are created lazily, on first use.
 * initListeners hands window insets and bottom-navigation selection to CallbackDispatcher and
 * shows the home tab. initObservers turns a "go_to_work" event on the LiveEventBus channel "key"
 * into a selection of the works tab.
 */
package com.nornevio.qmmfcg

import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.CallbackDispatcher
import androidx.fragment.app.Fragment
import com.dream.baselib.base.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nornevio.qmmfcg.cappella.CappellaFragment
import com.nornevio.qmmfcg.databinding.ActivityHomeBinding
import com.nornevio.qmmfcg.home.HomeFragment
import com.nornevio.qmmfcg.mine.MineFragment
import com.nornevio.qmmfcg.ringtone.RingtoneFragment
import com.nornevio.qmmfcg.work.fragment.WorkFragment

/** The home screen: the tab fragments above the bottom navigation. */
class HomeActivity : BaseActivity<ActivityHomeBinding>() {
    /**
     * The fragment on screen; null until the first switchFragment call.
     */
    private var currentFragment: Fragment? = null
    val homeFragment by lazy { HomeFragment() }
    val ktvFragment by lazy { CappellaFragment() }
    val ringtoneFragment by lazy { RingtoneFragment() }
    val workFragment by lazy { WorkFragment() }
    val mineFragment by lazy { MineFragment() }

    override fun initListeners() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, CallbackDispatcher(binding.main, 5))
        binding.bottomNavigation.setOnItemSelectedListener(CallbackDispatcher(this, 0))
        // currentFragment is still null here, so nothing is hidden and the home tab is added.
        switchFragment(homeFragment)
    }

    override fun initObservers() {
        // A finished take asks for the works tab.
        LiveEventBus.get<Any>("key").observe(this) {
            // Any other value on the same channel is ignored.
            if (it == "go_to_work") {
                // Selecting the item in code triggers the item-selected listener, just as a tap
                // would.
                binding.bottomNavigation.selectedItemId = R.id.main_navigation_work
            }
        }
    }

    /** Shows [fragment] in fragment_navi, adding it the first time, and hides the one shown before. */
    fun switchFragment(fragment: Fragment) {
        // Re-selecting the tab already on screen commits no transaction.
        if (fragment === currentFragment) return
        val transaction = supportFragmentManager.beginTransaction()
        // The old tab is hidden, not removed, so it stays added and keeps its state.
        currentFragment?.let { transaction.hide(it) }
        // A fragment is added only once; for example, a second visit to the ringtone tab only
        // shows it.
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(R.id.fragment_navi, fragment)
        // commit runs later, but currentFragment is updated now, so a quick second call already
        // compares against the new tab.
        transaction.commit()
        currentFragment = fragment
    }
}
