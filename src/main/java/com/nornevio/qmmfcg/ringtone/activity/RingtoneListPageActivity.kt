/*
 * Shows one ranked ringtone list, picked by the "mType" extra, and plays its rows through a bound
 * AudioService. initData reads the type, binds the service, sets the background and asks
 * MainViewModel for the list. observeData then hands the rows to MusicAdapter, along with the ring
 * type and the ringtone currently set for that type. Tapping a row pauses it if it is the row
 * recorded in area as playing; otherwise it loads the adapter's list into the service and plays
 * from that row. When the service connects, the adapter gets its player and this page becomes the
 * service callback. The binding lasts until onDestroy, and the interstitial ad shows on the first
 * onStart after initData.
 */
package com.nornevio.qmmfcg.ringtone.activity

import DorviNo.RingtoneActionHandlers
import toast.ToastUtils
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.PermissionHelper
import com.dream.common.adn.AdManager
import com.nornevio.qmmfcg.MainViewModel
import com.nornevio.qmmfcg.R
import com.nornevio.qmmfcg.databinding.RingtoneActivityListPageBinding
import com.nornevio.qmmfcg.ringtone.RingtoneSettingsCallback
import com.nornevio.qmmfcg.ringtone.adapter.MusicAdapter
import com.nornevio.qmmfcg.ringtone.bean.Data
import com.nornevio.qmmfcg.ringtone.service.AudioService

// 彩铃-榜单首页
class RingtoneListPageActivity : BaseActivity<RingtoneActivityListPageBinding>(),
    OnSongSelectHolder.Listener {

    companion object {

        const val ZERO = 0
    }

    /**
     * Created in initData; observeData, onServiceConnected, onSong and onStart all use it, so none
     * of them may run before initData assigns it.
     */
    lateinit var musicAdapter: MusicAdapter
    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Copy of the "mType" extra; only "1" to "4" match a branch below, so any other value sets no
     * background, sends no request and handles no taps.
     */
    var ringtoneType = ""
    var audioService: AudioService? = null
    /**
     * Set from bindService's result and again on connection; it guards unbindService in onDestroy
     * so the page never unbinds twice.
     */
    var isBound = false
    private val REQUEST_CODE = 200
    /**
     * Chooses the branch in both the list observer and the row click listener; initData overwrites
     * the default with ringtoneType.
     */
    var currentType = "1" // 默认当前选中类型为 1
    /**
     * Armed in initData and cleared in onStart right after the ad shows, so each instance of the
     * page shows the ad at most once.
     */
    private var shouldShowAd: Boolean = false
    var playPageOpened = false

    // 将点击事件处理抽取到方法中
    private fun handleClickEvent(view: View) {
        // 处理点击事件的逻辑
        when (view.id) {
            R.id.bntBack -> back()
        }
    }

    override fun getBottomLayout(): View {
        return binding.bottomLayout
    }
    override fun getMainLayout(): View {
        return binding.main
    }

    override fun getViewModel(): MainViewModel {
        return mainViewModel
    }
    override fun setupBackButton(){
        click(binding.bntBack, ::handleClickEvent)
    }

    override fun observeData(){
        // Each emission replaces the adapter's rows. For example, with currentType "3" the rows
        // get RingType.CALL, and the selected id is the string form of the current CALL ringtone.
        mainViewModel._Ringtonebean.observe(this@RingtoneListPageActivity) {
            when (currentType) {
                "1" -> {
                    musicAdapter.setSource("1", it.data)
                    musicAdapter.setMusicType(RingtoneService.RingType.NOTIFICATION)
                    musicAdapter.setSelectedId(
                        com.nornevio.qmmfcg.ringtone.utils.RingtoneHelper.getCurrentRingtone(
                            this, RingtoneService.RingType.NOTIFICATION
                        ).toString()
                    )
                    musicAdapter.setData(it.data)
                }

                "2" -> {
                    musicAdapter.setSource("2", it.data)
                    musicAdapter.setMusicType(RingtoneService.RingType.ALARM)
                    musicAdapter.setSelectedId(
                        com.nornevio.qmmfcg.ringtone.utils.RingtoneHelper.getCurrentRingtone(
                            this, RingtoneService.RingType.ALARM
                        ).toString()
                    )
                    musicAdapter.setData(it.data)
                }

                "3" -> {
                    musicAdapter.setSource("3", it.data)
                    musicAdapter.setMusicType(RingtoneService.RingType.CALL)
                    musicAdapter.setSelectedId(
                        com.nornevio.qmmfcg.ringtone.utils.RingtoneHelper.getCurrentRingtone(
                            this, RingtoneService.RingType.CALL
                        ).toString()
                    )
                    musicAdapter.setData(it.data)
                }

                "4" -> {
                    musicAdapter.setSource("4", it.data)
                    musicAdapter.setMusicType(RingtoneService.RingType.CLOCK)
                    musicAdapter.setSelectedId(
                        com.nornevio.qmmfcg.ringtone.utils.RingtoneHelper.getCurrentRingtone(
                            this, RingtoneService.RingType.CLOCK
                        ).toString()
                    )
                    musicAdapter.setData(it.data)
                }
            }
        }
    }


    private fun back() {
        finish()
    }

    /**
     * The binder is cast to AudioService.AudioBinder, so the bound service must return that
     * type.
     */
    private val serviceConnection = object : ServiceConnection {

        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // A binder of any other type throws ClassCastException here.
            val binder = service as AudioService.AudioBinder
            audioService = binder.service
            isBound = true

            // The !! throws if the service has no player, and that happens before the callback and
            // checkPlay are set.
            musicAdapter.setPlayer(audioService?.player!!)
            // The holder is only built when a player exists, with this page as its listener.
            audioService?.player?.let { OnSongSelectHolder(it, this@RingtoneListPageActivity) }
            // The page hears of each song that starts (onSong), so only that row is marked playing.
            audioService?.callback = this@RingtoneListPageActivity
            audioService?.checkPlay = true
        }

        // Clearing the flag here makes onDestroy skip unbindService.
        override fun onServiceDisconnected(arg0: ComponentName) {
            isBound = false
        }
    }

    override fun initData() {

        shouldShowAd = true;

        // The !! throws NullPointerException if the extra is missing, so callers must always pass
        // mType.
        ringtoneType = intent.getStringExtra("mType")!!
        // The rows and the list's ring type follow the list shown.
        currentType = ringtoneType

        // This local intent shadows Activity.intent for the rest of the method.
        val intent = Intent(this@RingtoneListPageActivity, AudioService::class.java)
        // bindService returns true as soon as the bind request is accepted, which is before
        // onServiceConnected runs, so audioService may still be null for early taps; the ?. calls
        // below then do nothing.
        isBound = bindService(intent, serviceConnection, BIND_AUTO_CREATE)

        when (ringtoneType) {
            "1" -> {
                binding.main.setBackgroundResource(R.mipmap.bg_alarm)
                // All four types send the same first two arguments with their own id, and the
                // reply reaches the page only through _Ringtonebean in observeData.
                mainViewModel.getRingtoneTypeList("1", "20", "317133")
            }

            "2" -> {
                binding.main.setBackgroundResource(R.mipmap.bg_moring)
                mainViewModel.getRingtoneTypeList("1", "20", "317137")
            }

            "3" -> {
                binding.main.setBackgroundResource(R.mipmap.bg_infotip)
                mainViewModel.getRingtoneTypeList("1", "20", "317141")
            }

            "4" -> {
                binding.main.setBackgroundResource(R.mipmap.bg_recomend)
                mainViewModel.getRingtoneTypeList("1", "20", "317157")
            }
        }

        musicAdapter = MusicAdapter(this@RingtoneListPageActivity)
        musicAdapter.callback = RingtoneActionHandlers.ClickAction(this, 2)
        binding.musicRly.layoutManager = LinearLayoutManager(this)
        binding.musicRly.adapter = musicAdapter
        // Example: if row 5 is playing and row 5 is tapped again, the tap pauses it. If row 6 is
        // then tapped, the service gets the full list, seeks to 6, plays, and area records row 6.
        musicAdapter.setOnItemClickListener(OnItemClickHolder.Listener { item, songTitle, songUrl, position ->
            when (currentType) {
                "1" -> {

                    musicAdapter.setMusicType(RingtoneService.RingType.NOTIFICATION)
                    // 检查是否正在播放
                    if (area.item?.isPlaying == true && area.songTitle == songTitle && area.position == position) {
                        audioService?.player?.pause()
                        area.item!!.isPlaying = false
                        musicAdapter.setPlaying(false)
                        // The service index stays on the paused row.
                        audioService?.setIndex(position, "1")

                        // With area.item cleared, the next tap on this row fails the check and
                        // takes the else branch, which reloads the list and starts the row from 0.
                        area.item = null
                    } else {
                        // Passing the adapter's whole list keeps the service's indices equal to
                        // adapter positions, and seekTo follows setList so the position refers to
                        // the new list.
                        audioService?.setList(musicAdapter.get_data(), "1")
                        audioService?.seekTo(position, 0)
                        // 当前歌曲在播放
                        audioService?.play()
                        item.isPlaying = true
                        area.item = item // 记录当前播放状态
                        area.songTitle = songTitle
                        area.songUrl = songUrl
                        area.position = position
                        musicAdapter.setPlaying(true)

                    }
                }

                "2" -> {
                    musicAdapter.setMusicType(RingtoneService.RingType.ALARM)
                    // The other types, unlike type "1", keep area.item after pausing; its
                    // isPlaying is false, though, so the next tap still takes the else branch.
                    if (area.item?.isPlaying == true && area.songTitle == songTitle && area.position == position) {
                        audioService?.player?.pause()
                        audioService?.setIndex(position, "2")
                        area.item!!.isPlaying = false
                        musicAdapter.setPlaying(false)
                    } else {
                        audioService?.setList(musicAdapter.get_data(), "2")
                        audioService?.seekTo(position, 0)
                        audioService?.play()
                        item.isPlaying = true
                        area.item = item // 记录当前播放状态
                        area.songTitle = songTitle
                        area.songUrl = songUrl
                        area.position = position
                        musicAdapter.setPlaying(true)
                    }
                }

                "3" -> {
                    musicAdapter.setMusicType(RingtoneService.RingType.CALL)
                    if (area.item?.isPlaying == true && area.songTitle == songTitle && area.position == position) {
                        audioService?.player?.pause()
                        audioService?.setIndex(position, "3")
                        area.item!!.isPlaying = false
                        musicAdapter.setPlaying(false)
                    } else {
                        audioService?.setList(musicAdapter.get_data(), "3")
                        audioService?.seekTo(position, 0)
                        audioService?.play()
                        item.isPlaying = true
                        area.item = item // 记录当前播放状态
                        area.songTitle = songTitle
                        area.songUrl = songUrl
                        area.position = position
                        musicAdapter.setPlaying(true)
                    }
                }

                "4" -> {
                    musicAdapter.setMusicType(RingtoneService.RingType.CLOCK)
                    if (area.item?.isPlaying == true && area.songTitle == songTitle && area.position == position) {
                        audioService?.player?.pause()
                        audioService?.setIndex(position, "4")
                        area.item!!.isPlaying = false
                        musicAdapter.setPlaying(false)
                    } else {
                        audioService?.setList(musicAdapter.get_data(), "4")
                        audioService?.seekTo(position, 0)
                        audioService?.play()
                        item.isPlaying = true
                        area.item = item // 记录当前播放状态
                        area.songTitle = songTitle
                        area.songUrl = songUrl
                        area.position = position
                        musicAdapter.setPlaying(true)
                    }
                }
            }

        })

    }


    //来自接口实现和回调
    override fun onSong(song: Data) {
        // This callback is only registered in onServiceConnected, so audioService is set by the
        // time it fires; the !! throws only if currentId returns null.
        musicAdapter.setSelectedId(audioService?.currentId()!!)
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for REQUEST_CODE (200) are handled; other request codes go no further than
        // super.
        if (requestCode == REQUEST_CODE) {
            // 检查写入设置权限
            if (Settings.System.canWrite(this)) {
                // 写入设置权限授权成功
                PermissionHelper.requestPermission(this, object : RingtoneSettingsCallback {
                    override fun onSettingsGranted() {
                        // 授权成功，执行后续操作
                        ToastUtils.show(this@RingtoneListPageActivity, message = "成功授权，可以设置")
                    }

                    override fun onSettingsDenied() {
                        // 授权失败，显示Toast消息
                        ToastUtils.show(this@RingtoneListPageActivity, message = "拒绝授予权限，无法设置")
                    }
                })
            } else {
                // 写入设置权限授权失败
                ToastUtils.show(this, message = "未授予权限，无法设置")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The unbind is skipped when binding failed or the service disconnected, and clearing the
        // flag keeps a later call from unbinding again.
        if (isBound) {
            unbindService(serviceConnection)
            isBound = false
        }
    }



    override fun onStart() {
        super.onStart()
        // The flag is cleared right after the ad call, so returning to the page later skips the
        // ad.
        if (shouldShowAd){
            AdManager.showHalfScreenAd("ad_interstitial_ringtone_ranking", this, null)
            shouldShowAd = false;
        }
        // Every onStart redraws all rows, so play and selection marks refresh after the page comes
        // back from another screen.
        musicAdapter.notifyDataSetChanged()
    }

    /**
     * Left empty: closing the ad changes nothing on this page.
     */
    override fun onAdClosed() {

    }

    /**
     * Left empty: when playback goes idle, this page takes no action.
     */
    override fun onPlaybackIdle() {

    }
}
