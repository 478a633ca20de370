/*
 * Shows the user's collected static and dynamic wallpapers in a three-column grid and collected
 * ringtones in a vertical list, choosing between them by currentTabIndex. The two wallpaper lists
 * are held in memory. A broadcast receiver for "COLLECTION_CHANGED" edits them, then calls
 * refreshVisibility and refreshCollectAdapter to redraw the grid and the empty-state image.
 * Ringtones are read as JSON from the "music_list" preference each time that tab is shown.
 * initViews binds AudioService and wires adapters and clicks, onDestroy undoes the receiver,
 * binding and player, and the next onStart after loadData shows one interstitial ad.
 */
package com.nornevio.qmmfcg.ringtone.activity

import DorviNo.RingtoneActionHandlers
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.WallpaperSelectAction
import androidx.room.FunctionDispatcher
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.JsonUtils
import com.dream.baselib.utils.PermissionHelper
import com.dream.baselib.utils.AppUtils
import com.dream.common.adn.AdManager
import com.nornevio.qmmfcg.R
import com.nornevio.qmmfcg.databinding.RingtoneActivityCollectionBinding
import com.nornevio.qmmfcg.ringtone.ConnectionDispatcher
import com.nornevio.qmmfcg.ringtone.RingtoneSettingsCallback
import com.nornevio.qmmfcg.ringtone.adapter.CollectAdapter
import com.nornevio.qmmfcg.ringtone.adapter.MusicAdapter
import com.nornevio.qmmfcg.ringtone.bean.CollectedWallpaper
import com.nornevio.qmmfcg.ringtone.bean.Data
import com.nornevio.qmmfcg.ringtone.bean.WallpaperType
import com.nornevio.qmmfcg.ringtone.service.AudioService
import com.nornevio.qmmfcg.ringtone.utils.RingtoneHelper
import com.nornevio.qmmfcg.ringtone.utils.RingtonePlayer
import itemclick.MusicItemClickListener
import kotlinx.coroutines.launch
import listener.SongSelectListener
import com.dream.common.utils.LogUtils
import toast.ToastUtils

class RingtoneCollectionActivity :
    BaseActivity<RingtoneActivityCollectionBinding>(),
    SongSelectListener {
    /**
     * Both adapters are lateinit and assigned in initViews, so touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var musicAdapter: MusicAdapter
    lateinit var collectAdapter: CollectAdapter
    /**
     * updatePlayingSong reads this with !!, so it must be non-null before that callback arrives.
     */
    var audioService: AudioService? = null
    /**
     * The receiver adds to these lists only when no entry with the same id exists, so each id
     * appears at most once per list.
     */
    val staticWallpapers = ArrayList<CollectedWallpaper>()
    val dynamicWallpapers = ArrayList<CollectedWallpaper>()
    /**
     * In refreshVisibility and currentList, 0 picks static wallpapers and 1 picks dynamic ones.
     * Any other value takes the ringtone path there and gives an empty list here.
     */
    var currentTabIndex = 0
    var shouldShowAd = false
    val ringtoneHelper = RingtoneHelper.instance
    var selectedCategory = "1"
    /**
     * onActivityResult compares incoming request codes against this value.
     */
    val WRITE_SETTINGS_REQUEST_CODE = 200
    var pendingRingtoneName: String = ""
    val ringtonePlayer = RingtonePlayer(this)

    /**
     * registerForActivityResult must run before the activity is started, which is why this is a
     * field initializer. On return it checks the write-settings permission again and either
     * continues through PermissionHelper or shows a toast saying the ringtone cannot be set.
     */
    val settingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            if (Settings.System.canWrite(this)) {
                PermissionHelper.instance.requestWriteSettings(this, RingtoneSettingsCallback(this, 1))
            } else {
                ToastUtils.show(this, 0, "未授予权限，无法设置铃声")
            }
        }

    /**
     * bindService and unbindService must receive this same instance.
     */
    val audioConnection = ConnectionDispatcher(this, 1)

    var isMusicListLoaded = false
    var isReceiverRegistered = false

    /** The title of the selected tab, and whether select-all is on for the ringtones. */
    var currentTab = ""
    var isAllSelected = false

    /**
     * The work is started on lifecycleScope, so it is cancelled when the activity is destroyed.
     */
    override fun loadData() {
        shouldShowAd = true // 页面加载后显示广告
        lifecycleScope.launch {
            CollectionLoader(this@RingtoneCollectionActivity)
        }
    }

    /**
     * BIND_AUTO_CREATE starts AudioService if it is not already running.
     */
    override fun initViews() {
        binding.ivUncollect.setImageResource(R.drawable.qmmfcg_ringtone_image_no_data)
// 绑定服务
        bindService(
            Intent(this, AudioService::class.java),
            audioConnection,
            Context.BIND_AUTO_CREATE,
        )
        musicAdapter = MusicAdapter(this)
        musicAdapter.callback = RingtoneActionHandlers.ClickAction(this, 1)

        // 列表初始化
        binding.rvRingtone.layoutManager = LinearLayoutManager(this)
        binding.rvRingtone.adapter = musicAdapter
        // Three columns per row.
        binding.rvWallpaper.layoutManager = GridLayoutManager(this, 3)
        collectAdapter = CollectAdapter(this, FunctionDispatcher(this, 15), WallpaperSelectAction(this))
        binding.rvWallpaper.adapter = collectAdapter
        binding.categoryTabs.setSelectedTabIndicatorColor(getColor(R.color.qmmfcg_ringtone_selected))
        binding.categoryTabs.setTabTextColors(
            getColor(R.color.qmmfcg_ringtone_unselected),
            getColor(R.color.qmmfcg_ringtone_selected_text),
        )
        with(binding.categoryTabs) {
            addTab(newTab().setText("静态壁纸"))
            addTab(newTab().setText("铃声"))
            addOnTabSelectedListener(TabSelectListener(this@RingtoneCollectionActivity))
        }
        // These controls differ only by the integer passed: 0 to 3 here, and 4 for the back button
        // in setupBackButton.
        binding.tvManage.setOnClickListener(CollectionActionListener(this,0))
        binding.llCheckAll.setOnClickListener(CollectionActionListener(this,1))
        binding.llShape.setOnClickListener(CollectionActionListener(this,2))
        binding.llDelete.setOnClickListener(CollectionActionListener(this,3))
        // DEFAULT_INDEX + 1 = 1 selects the second tab. This runs after the listener is added, so
        // the listener sees this initial selection.
        binding.categoryTabs.getTabAt(DEFAULT_INDEX + 1)?.select()
    }

    /**
     * From Android 13 the flag form is used, and RECEIVER_NOT_EXPORTED keeps broadcasts from other
     * apps out. onDestroy unregisters this receiver, so this method must have run first.
     */
    override fun registerCollectionReceiver() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(
                this,
                collectionChangeReceiver,
                IntentFilter("COLLECTION_CHANGED"),
                ContextCompat.RECEIVER_NOT_EXPORTED,
            )
        } else {
            registerReceiver(
                collectionChangeReceiver,
                IntentFilter("COLLECTION_CHANGED"),
            )
        }
    }

    override fun getBottomOperateView(): View = binding.llBottomOperate

    override fun getMainView(): View = binding.main

    override fun setupBackButton() {
        binding.ibBack.setOnClickListener(CollectionActionListener(this,4))
    }

    /**
     * toList hands the adapter a snapshot, so later edits to the backing lists show only after the
     * next call. On the ringtone tab the grid gets an empty list.
     */
    fun refreshCollectAdapter() {
        val list = currentList().toList()
        collectAdapter.items = list
        collectAdapter.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * On tabs 0 and 1, the grid is shown only when that tab's list has items, and the
         * placeholder image is shown otherwise. For example, tab 1 with no dynamic wallpapers
         * hides rvWallpaper and shows ivUncollect. Other tabs hand visibility to loadMusicList.
         */
        fun refreshVisibility(activity: RingtoneCollectionActivity) {
            val hasStatic = activity.staticWallpapers.isNotEmpty()
            val hasDynamic = activity.dynamicWallpapers.isNotEmpty()
            when (activity.currentTabIndex) {
                0 -> {
                    // 静态壁纸
                    activity.binding.rvWallpaper.visibility = if (hasStatic) View.VISIBLE else View.GONE
                    activity.binding.ivUncollect.visibility = if (hasStatic) View.GONE else View.VISIBLE
                    activity.binding.tvManage.visibility = View.VISIBLE
                }

                1 -> {
                    // 动态壁纸
                    activity.binding.rvWallpaper.visibility = if (hasDynamic) View.VISIBLE else View.GONE
                    activity.binding.ivUncollect.visibility = if (hasDynamic) View.GONE else View.VISIBLE
                    activity.binding.tvManage.visibility = View.VISIBLE
                }

                else -> {
                    // 铃声
                    activity.loadMusicList() // 加载音乐列表
                }
            }
        }
    }

    /**
     * A broadcast is ignored entirely unless wallpaperId differs from -1 and wallpaperType is
     * non-empty. Additions use the serialized object's own type and id, while removals use the
     * wallpaperType and wallpaperId extras. An addition with no object, or a type matching neither
     * value, leaves the lists unchanged but still refreshes and logs.
     */
    val collectionChangeReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context?,
                intent: Intent?,
            ) {
                if (intent?.action == "COLLECTION_CHANGED") {
                    // -1 is also what getIntExtra returns when the extra is absent.
                    val wallpaperId = intent.getIntExtra("wallpaperId", -1)
                    val isCollected = intent.getBooleanExtra("isCollected", false)
                    val wallpaperType = intent.getStringExtra("wallpaperType") ?: ""
                    // The as? cast yields null when the extra is missing or holds another type.
                    @Suppress("DEPRECATION")
                    val wallpaper = intent.getSerializableExtra("collectedWallpaper") as? CollectedWallpaper

                    if (wallpaperId != -1 && wallpaperType.isNotEmpty()) {
                        if (isCollected) {
                            // 判断类型并添加到对应列表
                            if (wallpaper != null) {
                                when (wallpaper.type) {
                                    WallpaperType.STATIC.apiValue -> {
                                        if (staticWallpapers.none { it.id == wallpaper.id }) {
                                            staticWallpapers.add(wallpaper)
                                        }
                                    }

                                    WallpaperType.DYNAMIC.apiValue -> {
                                        if (dynamicWallpapers.none { it.id == wallpaper.id }) {
                                            dynamicWallpapers.add(wallpaper)
                                        }
                                    }
                                }
                            }
                        } else {
                            // 根据类型从对应列表移除
                            when (wallpaperType) {
                                WallpaperType.STATIC.apiValue -> {
                                    staticWallpapers.removeAll { it.id == wallpaperId }
                                }

                                WallpaperType.DYNAMIC.apiValue -> {
                                    dynamicWallpapers.removeAll { it.id == wallpaperId }
                                }
                            }
                        }

                        // Visibility is set before the adapter refresh. On the ringtone tab, this
                        // call reloads the music list from preferences.
                        refreshVisibility(this@RingtoneCollectionActivity)
                        refreshCollectAdapter()
                        LogUtils.d(
                            "ActivityCollect",
                            "壁纸ID:$wallpaperId 收藏状态更新为:${if (isCollected) "已收藏" else "未收藏"}",
                        )
                    }
                }
            }
        }

    override fun onAdDismissed() {
    }

    // 获取当前应显示的列表
    fun currentList() =
        when (currentTabIndex) {
            // Tabs 0 and 1 return the stored ArrayList itself, not a copy.
            0 -> staticWallpapers
            1 -> dynamicWallpapers
            else -> listOf()
        }

    /**
     * An empty preference string or a JSON parse failure both end in an empty list, and parse
     * failures are logged. The item click listener is set again on every call.
     */
    fun loadMusicList() {
        binding.rvRingtone.visibility = View.VISIBLE
        val listStr = AppUtils.getPrefsString("music_list")
        val list =
            if (listStr.isNotEmpty()) {
                try {
                    JsonUtils.fromJsonList(Data::class.java, listStr)
                } catch (e: Exception) {
                    LogUtils.logE("解析列表失败: music_list", e)
                    emptyList()
                }
            } else {
                emptyList()
            }
        musicAdapter.setList(list)
        musicAdapter.setOnItemClickListener(MusicItemClickListener(this, 1))

        // Manage is shown only when there are ringtones. For example, "[]" parses to zero items,
        // which hides tvManage and shows the placeholder.
        if (list.size > 0) {
            binding.tvManage.visibility = View.VISIBLE
            binding.ivUncollect.visibility = View.GONE
        } else {
            binding.tvManage.visibility = View.GONE
            binding.ivUncollect.visibility = View.VISIBLE
        }
    }

    fun getCollectedList() = currentList()

    /**
     * all() is true on an empty list, so no items, or the ringtone tab, sets isAllSelected to
     * true.
     */
    fun updateSelectAllState() {
        isAllSelected = currentList().all { it.isSelected }
    }

    fun countSelected() {
        val list = currentList()
        val selectedCount = list.count { it.isSelected }
        list.size
    }

    /**
     * The song argument is not used. The highlighted id comes from the bound service's currentId.
     */
    override fun updatePlayingSong(song: Data) {
        musicAdapter.setSelectedId(audioService?.currentId()!!)
    }

    /**
     * This handles results for request code 200 with the same permission check as
     * settingsLauncher.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == WRITE_SETTINGS_REQUEST_CODE) {
            if (Settings.System.canWrite(this)) {
                PermissionHelper.instance.requestWriteSettings(this, RingtoneSettingsCallback(this, 1))
            } else {
                ToastUtils.show(this, 0, "未授予权限，无法设置铃声")
            }
        }
    }

    /**
     * The receiver and service connection are released here because initViews and
     * registerCollectionReceiver set them up, and the player releases its own resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(collectionChangeReceiver)
        unbindService(audioConnection)
        ringtonePlayer.release()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The flag is cleared after one showing, so later onStart calls, such as returning from
     * another screen, show no further ad.
     */
    override fun onStart() {
        super.onStart()
        // 显示插屏广告
        if (shouldShowAd) {
            AdManager.showHalfScreenAd(
                "ad_interstitial_ringtone_collection",
                this@RingtoneCollectionActivity,
                null,
            )
            shouldShowAd = false
        }
    }

}
