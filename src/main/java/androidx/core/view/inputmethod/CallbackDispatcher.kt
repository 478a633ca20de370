/*
 * Routes many UI callbacks to the screens that register them: each screen builds a
 * CallbackDispatcher with itself as target and a kind code, and each callback casts target to the
 * concrete class it expects and acts on it. Navigation selection and tab configuration ignore
 * kind. Banner clicks, adapter item clicks and window-inset handling branch on kind, and their
 * else branches catch every code not listed. A kind that does not match the target's real class
 * makes the cast throw ClassCastException when the callback first fires, not at construction.
 */
package androidx.core.view.inputmethod

import LrcUtils.LrcCallback
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.base.BaseFragment
import com.dream.common.adn.AdManager
import com.dream.common.utils.logd
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.youth.banner.listener.OnBannerListener
import com.nornevio.qmmfcg.HomeActivity
import com.nornevio.qmmfcg.R
import com.nornevio.qmmfcg.home.HomeFragment
import com.nornevio.qmmfcg.home.activity.KTVSingActivity
import com.nornevio.qmmfcg.home.activity.SongSearchActivity
import com.nornevio.qmmfcg.home.bean.QueryAlarm
import com.nornevio.qmmfcg.home.bean.QueryArtist
import com.nornevio.qmmfcg.home.bean.QuerySong
import com.nornevio.qmmfcg.home.fragment.CommonHelper
import com.nornevio.qmmfcg.home.fragment.HotSongFragment
import com.nornevio.qmmfcg.home.fragment.NewSongFragment
import com.nornevio.qmmfcg.home.fragment.OriginalSongFragment
import com.nornevio.qmmfcg.ringtone.RingtoneFragment
import com.nornevio.qmmfcg.ringtone.activity.RingtoneCacheActivity
import com.nornevio.qmmfcg.ringtone.activity.RingtoneListPageActivity
import com.nornevio.qmmfcg.room.bean.WorksBean
import com.nornevio.qmmfcg.work.activity.WorkPlayActivity
import com.nornevio.qmmfcg.work.fragment.WorkCappellaFragment
import com.nornevio.qmmfcg.work.fragment.WorkKtvFragment

/**
 * One instance serves a single registration. The target and kind pairing must agree with the
 * branch the callback will take, since target is only checked by the casts inside each method.
 */
class CallbackDispatcher(val target: Any, val kind: Int) : NavigationBarView.OnItemSelectedListener,
    OnApplyWindowInsetsListener, OnBannerListener<Any>, LrcCallback, OnItemClickListener,
    TabLayoutMediator.TabConfigurationStrategy {

//    分发类：kind 决定 target 的类型和要执行的逻辑，同一个类在多处复用

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The target is a HomeActivity; menu ids map to its fragments.
        val context = target as HomeActivity
        // Ids not listed leave the current fragment unchanged, yet the method still returns true.
        when (item.itemId) {
            R.id.main_navigation_home -> {
                context.switchFragment(context.homeFragment)
            }

            R.id.main_navigation_ktv -> {
                context.switchFragment(context.ktvFragment)
            }

            R.id.main_navigation_ringtone -> {
                context.switchFragment(context.ringtoneFragment)
            }


            R.id.main_navigation_work -> {
                context.switchFragment(context.workFragment)
            }

            R.id.main_navigation_mine -> {
                context.switchFragment(context.mineFragment)
            }
        }
        // Returning true tells NavigationBarView to show the tapped item as selected, whatever its
        // id.
        return true
    }


    /**
     * kind 13 expects a HomeFragment target. Every other kind expects a RingtoneFragment target.
     */
    override fun OnBannerClick(data: Any?, position: Int) {
        when (kind) {
            13 -> {
                val context = target as HomeFragment
                val binding = context.binding
                // The guard skips the assignment when the pager already shows that page, so a
                // click on the current banner does nothing.
                if (binding.viewPager.currentItem != position) {
                    binding.viewPager.currentItem = position
                }
            }

            else -> {
                val context = target as RingtoneFragment
                // The mType extra is the banner position plus one as a string. For example,
                // position 2 opens RingtoneListPageActivity with mType "3". Positions outside 0..3
                // fall through silently.
                when (position) {
                    0 -> {
                        val intent = Intent(context.requireContext(), RingtoneListPageActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("mType", "1")
                        intent.putExtras(bundle)
                        context.requireActivity().startActivity(intent)
                    }

                    1 -> {
                        val intent = Intent(context.requireContext(), RingtoneListPageActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("mType", "2")
                        intent.putExtras(bundle)
                        context.requireActivity().startActivity(intent)
                    }

                    2 -> {
                        val intent = Intent(context.requireContext(), RingtoneListPageActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("mType", "3")
                        intent.putExtras(bundle)
                        context.requireActivity().startActivity(intent)
                    }

                    3 -> {

                        val intent = Intent(context.requireContext(), RingtoneListPageActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("mType", "4")
                        intent.putExtras(bundle)
                        context.requireActivity().startActivity(intent)
                    }
                }
            }
        }
    }


    /**
     * position indexes adapter.data directly, so it must be within the adapter's current data. The
     * element cast (QuerySong or WorksBean) must match what the adapter holds for that kind.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (kind) {
            15 -> {
                val context = target as SongSearchActivity
                // The whole QuerySong is passed as a Parcelable under "intent_ttt" for
                // KTVSingActivity to read.
                val song = adapter.data[position] as QuerySong
                val intent = Intent(context, KTVSingActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("intent_ttt", song)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }

            16 -> {

                val context = target as HotSongFragment
                val activity = context.requireActivity()
                // Kinds 16, 17 and 18 differ only in the fragment type and the third CommonHelper
                // argument (0, 1, 2). The click is handed to AdManager with a CommonHelper that
                // carries the position, adapter and target instead of opening a screen here.
                AdManager.showMotivationalVideoAd("ad_video_tab_1", activity, CommonHelper(
                    position,
                    adapter,
                    0,
                    target
                ))
            }

            17 -> {
                val context = target as NewSongFragment
                val activity = context.requireActivity()
                AdManager.showMotivationalVideoAd("ad_video_tab_1", activity, CommonHelper(
                    position,
                    adapter,
                    1,
                    target
                ))
            }

            18 -> {

                val context = target as OriginalSongFragment
                val activity = context.requireActivity()
                AdManager.showMotivationalVideoAd("ad_video_tab_1", activity, CommonHelper(
                    position,
                    adapter,
                    2,
                    target
                ))
            }

            21 -> {
                val context = target as WorkCappellaFragment
                // Both work branches send the same title, path, cover, type and database id
                // extras. The id is widened from its Int form to Long for "intent_db_id".
                val worksBean = adapter.data[position] as WorksBean
                val intent = Intent(context.requireContext(), WorkPlayActivity::class.java)
                val bundle = Bundle()
                bundle.putString("intent_title", worksBean.name)
                bundle.putString("intent_path", worksBean.path)
                bundle.putString("intent_cover_path", worksBean.coverPath)
                bundle.putInt("intent_type", worksBean.cType)
                bundle.putLong("intent_db_id", worksBean.id.toLong())
                intent.putExtras(bundle)
                context.requireActivity().startActivity(intent)
            }

            else -> {
                val context = target as WorkKtvFragment
                val worksBean = adapter.data[position] as WorksBean
                val intent = Intent(context.requireContext(), WorkPlayActivity::class.java)
                val bundle = Bundle()
                bundle.putString("intent_title", worksBean.name)
                bundle.putString("intent_path", worksBean.path)
                bundle.putString("intent_cover_path", worksBean.coverPath)
                bundle.putInt("intent_type", worksBean.cType)
                bundle.putLong("intent_id", worksBean.networkId)
                bundle.putLong("intent_db_id", worksBean.id.toLong())
                // Unlike kind 21, the KTV branch also sends "intent_id" and rebuilds a QuerySong
                // from the stored dream* fields under "intent_ttt". It passes -1 ids, an empty
                // string and a single QueryArtist built from author.
                bundle.putParcelable(
                    "intent_ttt", QuerySong(
                        worksBean.networkId,
                        worksBean.dreamName,
                        worksBean.dreamDuration,
                        QueryAlarm(-1, "", worksBean.dreamPicUrl),
                        listOf(QueryArtist(-1, worksBean.author)),
                        worksBean.dreamAudioUrl,
                        worksBean.dreamLrcUrl
                    )
                )
                intent.putExtras(bundle)
                context.requireActivity().startActivity(intent)
            }
        }
    }





    /**
     * kind is ignored here, so the target must be a RingtoneCacheActivity whenever this strategy
     * is used.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The titles list must have an entry for every tab position the mediator creates, or
        // indexing throws.
        tab.text = (target as RingtoneCacheActivity).titles[position]
    }


    /**
     * Each branch replaces all four paddings of the view with the inset values, discarding any
     * padding set earlier. Each branch returns the insets it received unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when (kind) {
            4 -> {
                // kind 4 pads by the status bar only. The BaseActivity cast is needed just for the
                // logd tag.
                val insetsBase = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                logd(target as BaseActivity<*>, "setOnApplyWindowInsetsListener: $insetsBase ")
                view.setPadding(
                    insetsBase.left, insetsBase.top, insetsBase.right, insetsBase.bottom
                )
                // Returning insets as received leaves them available to the rest of the view
                // hierarchy.
                insets
            }

            5 -> {
                // For kind 5 the target is the container scanned for navigation, which can differ
                // from the view being padded.
                val context = target as ViewGroup

                var containsBottomNavigationView = false
                // Only direct children are checked. A BottomNavigationView nested deeper is not
                // found and the bottom inset is still applied.
                for (child in context.children) {
                    if (child is BottomNavigationView) {
                        containsBottomNavigationView = true
                        break
                    }
                }

                // systemBars covers both status and navigation bars. For example, with insets (0,
                // 60, 0, 48) and a BottomNavigationView child, the view's padding becomes (0, 60,
                // 0, 0). Without one, the bottom padding is 48.
                val insetsBase = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // 有底部导航栏时不加底部内边距
                view.setPadding(
                    insetsBase.left,
                    insetsBase.top,
                    insetsBase.right,
                    if (containsBottomNavigationView) 0 else insetsBase.bottom
                )
                insets
            }

            else -> {
                // Every kind other than 4 and 5 lands here with the same status-bar padding as
                // kind 4. The only difference is that target must be a BaseFragment for the log
                // call.
                val insetsBase = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                logd(target as BaseFragment<*>, "setOnApplyWindowInsetsListener: $insetsBase ")
                view.setPadding(
                    insetsBase.left, insetsBase.top, insetsBase.right, insetsBase.bottom
                )
                insets
            }
        }
    }


}
