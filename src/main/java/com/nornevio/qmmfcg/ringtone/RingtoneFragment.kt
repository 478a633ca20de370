/*
 * Shows the ringtone home tab. It holds a banner carousel, shortcut buttons to the search and
 * collection screens, and three category buttons that reload the list through MainViewModel. A
 * RecyclerView shows rows from the view model's ringtone LiveData. In initView the fragment binds
 * AudioService through a ConnectionDispatcher of kind 0. The dispatcher sets audioService,
 * serviceBound and the service callback, and onMusicSelected relies on that service to mark the
 * current row. The binding is released in onDestroy, and an interstitial ad is shown on the first
 * onStart after initView.
 */
package com.nornevio.qmmfcg.ringtone

import android.content.Context
import android.content.Intent
import android.provider.Settings
import DorviNo.RingtoneActionHandlers
import android.view.View
import androidx.core.view.inputmethod.CallbackDispatcher
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.base.BaseViewModel
import com.dream.baselib.utils.PermissionHelper
import com.dream.common.adn.AdManager
import com.youth.banner.indicator.CircleIndicator
import com.nornevio.qmmfcg.MainViewModel
import com.nornevio.qmmfcg.databinding.FragmentRingtoneBinding
import com.nornevio.qmmfcg.home.adapter.BannerImageAdapter
import com.nornevio.qmmfcg.ringtone.activity.RingtoneCollectionActivity
import com.nornevio.qmmfcg.ringtone.activity.RingtoneSearchActivity
import com.nornevio.qmmfcg.ringtone.adapter.MusicAdapter
import com.nornevio.qmmfcg.ringtone.bean.Data
import com.nornevio.qmmfcg.ringtone.service.AudioService
import toast.showToast
import app.util.dpToPx
import viewext.onSingleClick

class RingtoneFragment : BaseFragment<FragmentRingtoneBinding>(),
    AudioServiceBinding.MusicSelectedListener {

    companion object {
        const val initialTab = 0
    }

    /**
     * Assigned in initView. onStart and onMusicSelected read it, so reading it before initView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var musicAdapter: MusicAdapter
    var audioService: AudioService? = null
    var serviceBound = false
    /**
     * Set in initView and cleared in onStart right after the ad call, so there is at most one ad
     * per initView call.
     */
    var showAdOnStart = false
    var playPageOpened = false
    val mainViewModel: MainViewModel by activityViewModels()

    // 当前分类
    var currentCategory = "1"
    /**
     * Compared with requestCode in onActivityResult. Only results carrying 200 lead to the
     * canWrite check.
     */
    val requestCodeWrite = 200

    override fun getViewModel(): BaseViewModel = mainViewModel

    override fun initView() {
        showAdOnStart = true
        val intent = Intent(requireActivity(), AudioService::class.java)
        // bindService returns whether the binding was started, not whether it is connected.
        // BIND_AUTO_CREATE creates the service if it is not running. The connection sets
        // serviceBound to true again once it arrives.
        serviceBound = requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        musicAdapter = MusicAdapter(requireActivity())

        binding.musicRly.layoutManager = LinearLayoutManager(requireActivity())
        binding.musicRly.adapter = musicAdapter

        // Item clicks get a listener with an empty body: a tap does only the row's own handling.
        musicAdapter.setOnItemClickListener { }
        musicAdapter.callback = RingtoneActionHandlers.ClickAction(this, 0)
    }

    override fun initBanner() {
        // 定义 Banner 图片资源 ID
        val images = arrayListOf(
            R.mipmap.banner_1,
            R.mipmap.banner_2,
            R.mipmap.banner_3,
            R.mipmap.banner_4
        )

            // 设置圆角半径
            val cornerRadius = requireContext().dpToPx(5).toFloat()

            // 设置 Banner
            binding.banner.apply {
                setAdapter(BannerImageAdapter(requireActivity(), images))
                // Uses the activity, not this fragment, as the lifecycle owner for the carousel.
                addBannerLifecycleObserver(requireActivity())
                setIndicator(CircleIndicator(requireActivity()))
                setBannerRound(cornerRadius)
                setLoopTime(3000) // 设置自动切换时间为 3000 毫秒
                setScrollTime(500)//设置页面切换时间

                // 设置点击监听器: a banner opens its ringtone list
                setOnBannerListener(CallbackDispatcher(this@RingtoneFragment, 0))
            }



    }

    /**
     * Observed with the fragment itself as owner. Each emission replaces the adapter's whole list
     * with data.data.
     */
    override fun observeData() {
        // 观察数据并更新 Adapter
        mainViewModel._Ringtonebean.observe(this) { data ->
            musicAdapter.submitList(data.data)
        }
    }

    override fun getScrollView(): View = binding.main

    /**
     * Ends with callOnClick on the first category button. That call runs its registered listener,
     * so category "1" is selected and loaded as soon as the listeners are set.
     */
    override fun initClickListeners() {
        binding.bntSearch.onSingleClick {
            // 启动搜索界面
            startActivity(Intent(requireActivity(), RingtoneSearchActivity::class.java))
        }
        binding.bntRege.onSingleClick {
            startActivity(Intent(requireActivity(), RingtoneCollectionActivity::class.java))
        }
        binding.bntLingsheng.onSingleClick {
            startActivity(Intent(requireActivity(), RingtoneCollectionActivity::class.java))
        }
        binding.bntNaoling.onSingleClick {
            startActivity(Intent(requireActivity(), RingtoneCollectionActivity::class.java))
        }
        binding.bntLike.onSingleClick {
            startActivity(Intent(requireActivity(), RingtoneCollectionActivity::class.java))
        }
        // Each of the three category buttons sets its own key, clears the selected state of the
        // other two, and asks the view model for that category's list, so exactly one stays
        // selected.
        binding.bntOne.onSingleClick {
            currentCategory = "1"
            binding.bntOne.isSelected = true
            binding.bntTwo.isSelected = false
            binding.bntThree.isSelected = false
            mainViewModel.getRingtoneList(currentCategory)
        }
        binding.bntTwo.onSingleClick {
            currentCategory = "2"
            binding.bntTwo.isSelected = true
            binding.bntOne.isSelected = false
            binding.bntThree.isSelected = false
            mainViewModel.getRingtoneList(currentCategory)
        }
        binding.bntThree.onSingleClick {
            currentCategory = "3"
            binding.bntThree.isSelected = true
            binding.bntOne.isSelected = false
            binding.bntTwo.isSelected = false
            mainViewModel.getRingtoneList(currentCategory)
        }
        // 默认选中第一个分类
        binding.bntOne.callOnClick()
    }

    override fun initData() {
    }

    /**
     * Runs once write-settings permission is confirmed. The callback given to requestWrite is
     * empty, so nothing more happens here on its completion.
     */
    fun checkWriteSettings() {
        PermissionHelper.requestWrite(requireActivity()) {
        }
    }

    /**
     * The song argument is ignored; the service's current id is used instead. The `!!` throws
     * NullPointerException if the service is not connected or currentId() returns null.
     */
    override fun onMusicSelected(song: Data) {
        musicAdapter.setSelectedId(audioService?.currentId()!!)
    }

    /**
     * Kind 0 selects the RingtoneFragment branch in ConnectionDispatcher. As a property
     * initializer it exists from construction, before initView passes it to bindService.
     * unbindService in onDestroy must receive this same instance.
     */
    val serviceConnection = ConnectionDispatcher(this, 0)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeWrite) {
            // Settings.System.canWrite reports whether the app may change system settings. Without
            // that permission, a toast says the ringtone cannot be set.
            if (Settings.System.canWrite(requireActivity())) {
                checkWriteSettings()
            } else {
                showToast(requireActivity(), 0, "未授予权限，无法设置铃声")
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // serviceBound is set by bindService, so the binding goes even when no connection arrived.
        if (serviceBound) {
            requireActivity().unbindService(serviceConnection)
            // Reset so that a repeated onDestroy does not unbind a second time.
            serviceBound = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        if (showAdOnStart) {
            AdManager.showHalfScreenAd("interstitial_ad_on_tab_4", requireActivity(), null)
            showAdOnStart = false
        }

        // Rebinds every row each time the fragment starts, not only after the list data changes.
        musicAdapter.notifyDataSetChanged()
    }
}
