/*
 * Lists ringtones cached as JSON in preferences and lets the user set one as the ringtone.
 * initData binds AudioService and fills MusicAdapter from the cache. Clicking an item starts a
 * write-permission flow that opens the system write-settings screen. When that screen returns and
 * writing is allowed, onActivityResult shows a video ad through AdManager, whose callback asks the
 * bound service to set the ringtone. The service reference exists only between the connection
 * callbacks, and onDestroy unbinds while bound.
 */
package com.nornevio.qmmfcg.ringtone.fragment

import DorviNo.RingtoneActionHandlers
import com.dream.common.utils.LogUtils
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.IBinder
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.JsonUtils
import com.dream.baselib.utils.PermissionHelper
import com.dream.common.adn.AdManager
import com.nornevio.qmmfcg.databinding.RingtoneFragmentCollectRingtonesBinding
import com.nornevio.qmmfcg.ringtone.adapter.MusicAdapter
import com.nornevio.qmmfcg.ringtone.bean.Data
import com.nornevio.qmmfcg.ringtone.service.AudioService
import listener.OnSongSelectedListener
import toast.ToastUtils

class CollectRingtonesFragment :
    BaseFragment<RingtoneFragmentCollectRingtonesBinding>(),
    OnSongSelectedListener {


    lateinit var musicAdapter: MusicAdapter
    var audioService: AudioService? = null
    /**
     * Set first from bindService's return value, then kept in step by the connection callbacks;
     * onDestroy reads it to decide whether to unbind.
     */
    var isServiceBound = false
    var ringtoneType: String = "1"

    /**
     * Ties the write-settings screen launched in requestSettingPermission to its result in
     * onActivityResult.
     */
    private val writeSettingsRequestCode = 200

    companion object {
        private const val INITIAL_INDEX = 0
    }


    override fun onFragmentReady() {
    }

    override fun initData() {
        val intent =
            Intent(requireActivity(), AudioService::class.java)
        // BIND_AUTO_CREATE creates the service if needed, but onServiceConnected runs later on the
        // main thread, so audioService is still null for the rest of initData.
        isServiceBound = requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        musicAdapter = MusicAdapter(requireActivity())
        // Adapter callbacks go to RingtoneActionHandlers.ClickAction, which is given this
        // fragment.
        musicAdapter.callback = RingtoneActionHandlers.ClickAction(this, 4)
        with(binding) {
            musicRly.layoutManager = LinearLayoutManager(requireActivity())
            musicRly.adapter = musicAdapter
            // Song list saved as JSON under "music_Cache"; an empty string means nothing is
            // cached.
            val dataJson = AppUtils.getPrefsString("music_Cache")

            val dataList = if (dataJson.isNotEmpty()) {
                // A cache that fails to parse is logged and treated as an empty list, so the
                // empty-state view is shown instead of the screen failing.
                try {
                    JsonUtils.fromJsonList(Data::class.java, dataJson)
                } catch (e: Exception) {
                    LogUtils.logE("解析列表失败: music_Cache", e)
                    emptyList()
                }
            } else {
                emptyList<Data>()
            }

            musicAdapter.setList(dataList)
            // The clicked item is not passed on; the later ringtone step calls setRingtoneFromData
            // with no arguments.
            musicAdapter.setOnItemClickListener {
                requestSettingPermission()
            }

            // tvZanwu is visible only when the list is empty.
            if (dataList.isNotEmpty()) {
                tvZanwu.visibility = View.GONE
            } else {
                tvZanwu.visibility = View.VISIBLE
            }
        }
    }

    override fun onStopPlayback() {}

    override fun onAudioReady() {}

    override fun onPlayComplete() {}

    private fun requestSettingPermission() {
        // The lambda opens this app's page on the system screen for modifying system settings,
        // where that access is granted rather than through a runtime dialog.
        PermissionHelper.requestWrite(requireActivity()) {
            val intent = Intent().apply {
                action = Settings.ACTION_MANAGE_WRITE_SETTINGS
                data = Uri.parse("package:" + requireContext().packageName)
            }
            startActivityForResult(intent, writeSettingsRequestCode)
        }
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // Casting to AudioService.AudioBinder reaches the service instance; a binder of
            // another type would throw here.
            audioService = (service as AudioService.AudioBinder).service
            isServiceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            audioService = null
            isServiceBound = false
        }
    }


    /**
     * @param song 当前选择的歌曲
     */
    override fun onSongSelected(song: Data) {
        // Highlights the song the service reports as current, not the song argument.
        musicAdapter.setSelectedId(audioService?.currentId()!!)
    }

    // 处理返回结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            writeSettingsRequestCode -> {
                // canWrite is checked again because the user can leave the settings screen without
                // granting access; resultCode is not consulted.
                if (Settings.System.canWrite(requireActivity())) {
                    // The ringtone is set only from the ad callback, and only if audioService is
                    // non-null at that time.
                    AdManager.showMotivationalVideoAd("video_setting_ringtone", requireActivity()) {
                        audioService?.setRingtoneFromData()


                    }
                } else {
                    ToastUtils.show(requireActivity(), Toast.LENGTH_SHORT, "未授予权限，无法设置铃声")
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unbinds only while isServiceBound is true, then clears it so a second pass does nothing.
        if (isServiceBound) {
            requireActivity().unbindService(serviceConnection)
            isServiceBound = false
        }

    }
}
