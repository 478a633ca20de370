/*
 * Shows one ringtone from the launching intent as a now-playing screen and drives playback through
 * a bound AudioService. initView reads the item, draws the title and a round cover, marks the like
 * and download buttons from the JSON lists stored under "music_list" and "music_Cache", binds the
 * service and wires the buttons; updateSongUi repeats the same marking when the service reports a
 * new song. Between onResume and onPause a main-thread runnable polls the service's player every
 * 300 ms for the times, the play icon and the percent seek bar, while the seek bar listener maps
 * drags back to milliseconds. The like, download, share, ringtone and alarm actions each first ask
 * for storage permission in a lifecycle coroutine, and the ringtone and alarm paths also need
 * WRITE_SETTINGS, which may mean a trip through the system settings page and back into
 * onActivityResult.
 */
package com.nornevio.qmmfcg.ringtone.activity

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.media.RingtoneManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import viewext.onSingleClick
import DorviNo.storedRingtones
import com.bumptech.glide.Glide
import com.dream.common.utils.LogUtils
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.JsonUtils
import com.dream.baselib.utils.PermissionHelper
import com.dream.common.adn.AdManager
import com.nornevio.qmmfcg.R
import com.nornevio.qmmfcg.databinding.RingtoneActivityPlayBinding
import com.nornevio.qmmfcg.ringtone.bean.Data
import com.nornevio.qmmfcg.ringtone.ConnectionDispatcher
import com.nornevio.qmmfcg.ringtone.service.AudioService
import com.nornevio.qmmfcg.ringtone.utils.AudioFileUtils
import task.BackgroundTask
import app.media.RotationAnimator
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import kotlinx.coroutines.launch
import playback.SongUpdateListener

/**
 * Implements SongUpdateListener so the bound service can push song changes into updateSongUi;
 * onDestroy clears the service's callback again.
 */
class RingtonePlayActivity : BaseActivity<RingtoneActivityPlayBinding>(), SongUpdateListener {
    /**
     * The song on screen: set from the intent in initView and replaced by updateSongUi. Like,
     * download and share all read it with !!, so they rely on initView having set it.
     */
    var currentData: Data? = null
    private var discRotator: RotationAnimator? = null
    var isPaused = false

    /**
     * Null until the service connects; callers reach it through ?., ?.let or an early return, so
     * taps before binding leave playback untouched.
     */
    var audioService: AudioService? = null
    /**
     * Holds bindService's answer from initView and is cleared on disconnect or in onDestroy;
     * onDestroy uses it to decide whether to unbind.
     */
    var isServiceBound = false
    private var shouldShowAd: Boolean=false

    private val pendingSongs = ArrayList<Data?>() // 等待列表


    var currentMode = "1" // 当前模式（默认列表播放）


    /**
     * Ties the WRITE_SETTINGS page opened in checkSystemPermissions to its branch in
     * onActivityResult.
     */
    private val SETTINGS_REQUEST_CODE = 200

    /** The setting ("set_ringtone" or "set_alarm") asked for before the system settings page opened. */
    var pendingSetting = ""
    private var currentSource = "1"


    override fun initView() {
        shouldShowAd=true

        // 获取完整Data对象
        currentData = intent.getParcelableExtra("item")
        // The launching intent must carry a parcelable "item"; without it the !! here throws.
        binding.tvMusicName.text = currentData!!.title
        Glide.with(this)
            .load(currentData!!.imgurl)
            .transform(CircleCrop())
            .into(binding.changpianIc)
        discRotator = RotationAnimator(binding.changpianIc)
        discRotator?.start()

        //是否喜欢
        val textListString = AppUtils.getPrefsString("music_list")
        // An empty stored string and one that fails to parse both give an empty list, so a bad
        // value only logs and leaves the heart unmarked.
        val list_favorite: List<Data> = if (textListString.length > 0) {
            try {
                JsonUtils.fromJsonList(Data::class.java, textListString)
            } catch (e: Exception) {
                LogUtils.logE("解析列表失败: music_list", e)
                emptyList()
            }
        } else {
            emptyList()
        }
        // Sets the plain heart for each non-matching item until a title match sets the filled one
        // and stops: with stored [A, B, C] and the song titled C, the icon is set plain twice,
        // then filled. An empty list leaves the layout's own icon. Matching is by title only, so
        // songs sharing a title share the mark.
        for (item in list_favorite) {
            if (item.title == currentData!!.title) {
                binding.bntXihuan.setImageResource(R.drawable.icon_xihuan_s)
                break
            } else {
                binding.bntXihuan.setImageResource(R.drawable.icon_xihuan)
            }
        }

        val textListString1 = AppUtils.getPrefsString("music_Cache")
        val list_caches: List<Data> = if (textListString1.length > 0) {
            try {
                JsonUtils.fromJsonList(Data::class.java, textListString1)
            } catch (e: Exception) {
                LogUtils.logE("解析列表失败: music_Cache", e)
                emptyList()
            }
        } else {
            emptyList()
        }
        // The same title scan as for likes, run against the cached list to pick the filled or
        // plain download icon.
        for (item in list_caches) {
            if (item.title == currentData!!.title) {
                binding.bntDownload.setImageResource(R.drawable.icon_download_s)
                break
            } else {
                binding.bntDownload.setImageResource(R.drawable.icon_download)
            }
        }

        // 初始化SeekBar拖动事件
        binding.seekBar.setOnSeekBarChangeListener(SeekBarChangeListener(this))
        // 初始化服务连接
        val intent = Intent(this, AudioService::class.java)
        // Keeping the return value leaves isServiceBound false when the system refuses the bind,
        // so onDestroy skips unbindService. BIND_AUTO_CREATE creates the service if it is not
        // running.
        isServiceBound = bindService(Intent(this, AudioService::class.java), serviceConnection, BIND_AUTO_CREATE)
        initEventListeners(//初始化点击事件
        )
    }

   
    /**
     * Tied to the main looper, so the polling runnable runs on the UI thread and may touch views.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * One shared instance, so the removeCallbacks calls in onPause and in run() match the posts
     * made with it.
     */
    val progressUpdater = ProgressTickRunnable(this)

    /**
     * Passed to bindService in initView and to unbindService in onDestroy; unbinding needs this
     * same object.
     */
    private val serviceConnection = ConnectionDispatcher(this, 3)

    /**
     * Holds the activity as a field rather than being an inner class; each tick refreshes the
     * times, the play icon and the seek bar from the service's player.
     */
    class ProgressTickRunnable(
        private val activity: RingtonePlayActivity
    ) : Runnable {
        override fun run() {
            activity.audioService?.let { service ->
                activity.binding.tvCurrentTime.text = formatTime(service.player?.currentPosition!!)
                activity.binding.tvTotalTime.text = formatTime(service.player!!.duration)
                if (service.player!!.isPlaying) {
                    activity.binding.btnPlayPause.setImageResource(R.drawable.icon_zanting)
                } else {
                    activity.binding.btnPlayPause.setImageResource(R.drawable.icon_bofang)
                }
                // The duration check avoids dividing by zero, and while paused the bar stays where
                // it is. Example: 45000 ms into a 180000 ms song gives 45000 * 100 / 180000 = 25.
                if (service.player!!.duration > 0 && service.player!!.isPlaying) {
                    val progress = (service.player!!.currentPosition * 100 / service.player!!.duration)
                    activity.binding.seekBar.progress = progress
                }
            }
            // Reposts itself every 300 ms, even when no service is bound yet, so the loop keeps
            // running until onPause removes it. A copy already waiting (started both by onResume
            // and by the service connection) is dropped, so one loop runs.
            activity.mainHandler.removeCallbacks(this)
            activity.mainHandler.postDelayed(this, 300)
        }
    }

    private class SeekBarChangeListener(
        private val activity: RingtonePlayActivity
    ) : SeekBar.OnSeekBarChangeListener {
        /**
         * Converts the percent back to milliseconds: dragging to 40 on a 180000 ms song seeks to
         * 40 * 180000 / 100 = 72000.
         */
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // The runnable's own progress writes arrive with fromUser false, so they never feed
            // back into seekTo.
            if (fromUser) {
                // 进度条为百分比，换算成播放位置
                activity.audioService?.player?.let { player ->
                    player.seekTo(progress * player.duration / 100)
                }
            }
        }

        /**
         * Seeking already happens on every change, so the start and end of a drag need no action.
         */
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    /**
     * Stores the bound service on the activity and registers the activity as its callback; a
     * disconnect only clears the flag and leaves audioService set.
     */
    private class AudioServiceConnection(private val activity: RingtonePlayActivity) : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The cast assumes AudioService returns its AudioBinder. The listener is set here, so
            // song updates only arrive after binding completes.
            val binder = service as AudioService.AudioBinder
            activity.audioService = binder.service
            activity.isServiceBound = true
            activity.audioService!!.callback = activity
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            activity.isServiceBound = false
        }
    }

    companion object {

        /**
         * Truncates to whole seconds and never rolls minutes into hours: 125400 ms gives 125 s,
         * shown as "02:05", and 3600000 ms gives "60:00". Formatting uses the default locale.
         */
        fun formatTime(ms: Int): String {
            val totalSeconds = ms / 1000
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            return "%02d:%02d".format(minutes, seconds)
        }
    }

    /**
     * Play/pause takes a plain setOnClickListener, while every other button goes through
     * onSingleClick.
     */
    private fun initEventListeners() {
        // 返回按钮
        binding.bntBack.onSingleClick {
            finish()
        }
        // 播放/暂停按钮
        binding.btnPlayPause.setOnClickListener {
            // Before the service is bound, or while it has no player, the tap counts as resume.
            if (audioService?.player?.isPlaying == true) {
                audioService?.pause()
                // The icon changes at once instead of waiting for the next poll tick to read it
                // from the player.
                binding.btnPlayPause.setImageResource(R.drawable.icon_bofang)
                showToast("暂停播放", Toast.LENGTH_SHORT)
            } else {
                audioService?.resume()
                binding.btnPlayPause.setImageResource(R.drawable.icon_zanting)
                showToast("继续播放", Toast.LENGTH_SHORT)
            }
        }
        // 喜欢按钮
        binding.bntXihuan.onSingleClick {
            handleFavoriteClick()
        }
        // 上一首按钮
        binding.bntShang.onSingleClick {
            playNeighbour(-1)
        }
        // 下一首按钮
        binding.bntXia.onSingleClick {
            playNeighbour(1)
        }   
        // 设置铃声按钮
        binding.bntSettingRingtone.onSingleClick {
            handleSetRingtoneClick()
        }   
        // 设置闹钟按钮
        binding.bntNaozhong.onSingleClick {
            handleSetAlarmClick()
        }    
        // 下载按钮
        binding.bntDownload.onSingleClick {
            handleDownloadClick()
        }    
        // 分享按钮
        binding.bntShare.onSingleClick {
            handleShareButtonClick()
        }  
        // 播放模式切换按钮
        binding.bntCurrentMode.onSingleClick {
            handlePlaybackModeToggle()
        }
    }

    /**
     * Only updateSongUi reacts to the service; the listener's other events are left empty here.
     */
    override fun onPlaybackReady() {

    }

    override fun onPlaybackStopped() {
    }

    override fun getMainView(): View {
       return binding.main
    }

    override fun onServiceReady() {
    }

    override fun onTimerTick() {
    }

    // 仅添加列表中尚不存在的元素
    fun ArrayList<Data?>.addAllIfAbsent(elements: Collection<Data?>): Boolean {
        var modified = false
        for (e in elements) {
            if (!this.contains(e)) {
                this.add(e)
                modified = true
            }
        }
        return modified
    }

    /**
     * Moves currentData to the pushed song, so later like, download and share act on it, then
     * repeats initView's title, cover, like and download marking. The disc rotation is not
     * restarted here.
     */
    override fun updateSongUi(song: Data) {
        currentData = song
        binding.tvMusicName.text = song.title
        Glide.with(this)
            .load(song.imgurl)
            .transform(CircleCrop())
            .into(binding.changpianIc)
        //是否喜欢
        val textListString2 = AppUtils.getPrefsString("music_list")
        var list_favorite1: List<Data> = if (textListString2.length > 0) {
            try {
                JsonUtils.fromJsonList(Data::class.java, textListString2)
            } catch (e: Exception) {
                LogUtils.logE("解析列表失败: music_list", e)
                emptyList()
            }
        } else {
            emptyList()
        }
        for (item in list_favorite1) {
            if (item.title == song.title) {
                binding.bntXihuan.setImageResource(R.drawable.icon_xihuan_s)
                break
            } else {
                binding.bntXihuan.setImageResource(R.drawable.icon_xihuan)
            }
        }

        val textListString3 = AppUtils.getPrefsString("music_Cache")
        var list_d: List<Data> = if (textListString3.length > 0) {
            try {
                JsonUtils.fromJsonList(Data::class.java, textListString3)
            } catch (e: Exception) {
                LogUtils.logE("解析列表失败: music_Cache", e)
                emptyList()
            }
        } else {
            emptyList()
        }
        for (item in list_d) {
            if (item.title == song.title) {
                binding.bntDownload.setImageResource(R.drawable.icon_download_s)
                break
            } else {
                binding.bntDownload.setImageResource(R.drawable.icon_download)
            }
        }

        // The pause icon shows only while playing; a missing service or player shows the play
        // icon.
        if (audioService != null && audioService?.player!=null && audioService?.player!!.isPlaying) {
            binding.btnPlayPause.setImageResource(R.drawable.icon_zanting)
        } else {
            binding.btnPlayPause.setImageResource(R.drawable.icon_bofang)
        }
    }

    /**
     * The suspend permission request waits for the user inside lifecycleScope; .first is read as
     * the grant flag, and when it is false nothing changes.
     */
    private fun handleFavoriteClick() {
        lifecycleScope.launch {
            val checkPermission = PermissionHelper.instance.requestPermissionForResult(this@RingtonePlayActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).first
            //检查权限
            if (!checkPermission) return@launch

            // Liked when the stored list holds the song shown, as the heart shows it.
            val list = storedRingtones("music_list")
            if (list.any { it.title == currentData!!.title }) {
                // 取消喜欢逻辑: removes every entry with the same title.
                list.removeIf { it.title == currentData!!.title }
                // Writes the whole list back as JSON; the heart is flipped directly rather than
                // re-read from storage.
                AppUtils.putPrefsString("music_list", JsonUtils.toJson(list))
                showToast("已取消喜欢", Toast.LENGTH_SHORT)
                binding.bntXihuan.setImageResource(R.drawable.icon_xihuan)
            } else {
                // 添加喜欢逻辑
                list.add(currentData!!)
                AppUtils.putPrefsString("music_list", JsonUtils.toJson(list))
                showToast("已添加到喜欢", Toast.LENGTH_SHORT)
                binding.bntXihuan.setImageResource(R.drawable.icon_xihuan_s)
            }
        }
    }

    /** Plays the song [step] places on in the service's playlist, wrapping at its ends, as a pick from the playlist does. */
    private fun playNeighbour(step: Int) {
        val service = audioService ?: return
        val index = service.currentIndex ?: return
        // Returns with no action when the service, its current index or its playlist is missing;
        // the empty check keeps floorMod from getting a zero size, which would throw.
        if (service.playList.isEmpty()) return
        // With 5 songs, index 0 and step -1 give 4, and index 4 and step 1 give 0.
        PlayItemClickListener(this).onItemClick(Math.floorMod(index + step, service.playList.size))
    }

    /**
     * After the storage grant, hands "set_ringtone" to checkSystemPermissions, which asks for
     * storage again before its own checks.
     */
    private fun handleSetRingtoneClick() {
        lifecycleScope.launch {
            val checkPermission = PermissionHelper.instance.requestPermissionForResult(this@RingtonePlayActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).first
            //检查权限
            if (!checkPermission) return@launch

            // 设置铃声
                checkSystemPermissions("set_ringtone")

        }
    }

    /**
     * Follows the ringtone button's path with "set_alarm" as the key.
     */
    private fun handleSetAlarmClick() {
        lifecycleScope.launch {
            val checkPermission = PermissionHelper.instance.requestPermissionForResult(this@RingtonePlayActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).first
            //检查权限
            if (!checkPermission) return@launch

            // 设置闹钟
            checkSystemPermissions("set_alarm")

        }
    }

    /**
     * A refused permission ends the coroutine without sharing.
     */
    private fun handleShareButtonClick() {
        lifecycleScope.launch {
            val checkPermission = PermissionHelper.instance.requestPermissionForResult(this@RingtonePlayActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).first
            //检查权限
            if (!checkPermission) return@launch

            // 分享铃声

                shareRingtone()

        }
    }

    /**
     * Plays the pendulum animation on the mode button and switches the mode in onAnimationStart;
     * with no bound service the animation still plays, but the mode, the icon and the service stay
     * unchanged.
     */
    private fun handlePlaybackModeToggle() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.pendulum)
        animation.interpolator = LinearInterpolator()
        binding.bntCurrentMode.startAnimation(animation)

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                audioService?.let { service ->
                    // 实际模式切换
                    when (currentMode) {
                        RingtoneClickListener.PLAYBACK_MODE_LIST -> {
                            currentMode = RingtoneClickListener.PLAYBACK_MODE_REPEAT
                            binding.bntCurrentMode.setImageResource(R.drawable.icon_bofang_danqu)
                            showToast("切换到单曲循环模式", Toast.LENGTH_SHORT)
                        }

                        RingtoneClickListener.PLAYBACK_MODE_REPEAT -> {
                            currentMode = RingtoneClickListener.PLAYBACK_MODE_LIST
                            binding.bntCurrentMode.setImageResource(R.drawable.icon_bofang_liebiao)
                            showToast("切换到列表播放模式", Toast.LENGTH_SHORT)
                        }
                    }

                    // 更新服务模式
                    service.changePlaybackMode(currentMode)

                }

            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }

    /**
     * s is the setting key, passed on to WriteSettingsCallback or kept in pendingSetting. The
     * checks run in order: storage permission, then an actual default ringtone URI, then
     * WRITE_SETTINGS.
     */
    private fun checkSystemPermissions(s: String) {
        lifecycleScope.launch {
            val settings= PermissionHelper.instance.requestPermissionForResult(this@RingtonePlayActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).first
            if(!settings)return@launch
            // Stops silently when the system has no actual default ringtone URI.
            val permission = RingtoneManager.getActualDefaultRingtoneUri(this@RingtonePlayActivity, RingtoneManager.TYPE_RINGTONE)
            if(permission==null)return@launch

            // 检查 WRITE_SETTINGS 权限
            if (Settings.System.canWrite(this@RingtonePlayActivity)) {
                // 有权限，继续存储权限检查
                PermissionHelper.instance.requestPermission(this@RingtonePlayActivity, WriteSettingsCallback(this@RingtonePlayActivity, s))
            } else {
                // 没有 WRITE_SETTINGS 权限，引导用户到系统设置页面
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                intent.data = "package:${packageName}".toUri()
                pendingSetting = s
                // The return lands in onActivityResult under SETTINGS_REQUEST_CODE.
                startActivityForResult(intent, SETTINGS_REQUEST_CODE)
                Toast.makeText(this@RingtonePlayActivity, "请允许修改系统设置以设置铃声/闹钟", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Only SETTINGS_REQUEST_CODE is handled. resultCode and data are not read, because whether
     * access was granted is read back from Settings.System.canWrite.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            SETTINGS_REQUEST_CODE -> {
                // 从系统设置页面返回时，再次检查 WRITE_SETTINGS 权限
                if (Settings.System.canWrite(this)) {
                    // 用户已授予 WRITE_SETTINGS 权限，继续存储权限检查
                    PermissionHelper.instance.requestPermission(
                        this,
                        WriteSettingsCallback(this, 0)
                    )
                } else {
                    // 用户未授予权限
                    Toast.makeText(this, "未授予权限，无法设置铃声", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Shares text only, not the audio file: for a title "Rain" the text is "分享铃声: Rain" followed
     * by "立即下载" on a new line, sent as text/plain through a chooser.
     */
    private fun shareRingtone() {
        // 使用基本的字符串格式化自定义分享文本模板
        val shareContent = String.format(
            "%s: %s\n%s",
            "分享铃声",
            currentData!!.title,
            "立即下载"
        )
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareContent)
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, "分享铃声到")
        startActivity(shareIntent)
    }

    /**
     * A stored entry with the same title counts as already cached. Otherwise the toast shows
     * first, AudioFileUtils downloads, the result and the song go to BackgroundTask, and the icon
     * is marked after run() returns; run() is called directly within this coroutine rather than
     * being handed to an executor.
     */
    private fun handleDownloadClick() {
        lifecycleScope.launch {
            val checkPermission = PermissionHelper.instance.requestPermissionForResult(this@RingtonePlayActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).first
            //检查权限
            if (!checkPermission) return@launch

            val textListString6 = AppUtils.getPrefsString("music_Cache")
            if(textListString6.length>0 && JsonUtils.fromJsonList(Data::class.java,textListString6).any { it.title == currentData!!.title }){
                showToast("请勿重复缓存", Toast.LENGTH_SHORT)
            }else{
                showToast("已添加到下载列表", Toast.LENGTH_SHORT)
                val bytes = AudioFileUtils.download(this@RingtonePlayActivity, currentData!!)
                BackgroundTask(4, bytes, this@RingtonePlayActivity, currentData).run()
                binding.bntDownload.setImageResource(R.drawable.icon_download_s)
            }
            
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unbinds when bindService succeeded. The listener is cleared afterwards so the
        // service stops calling back into this finished activity.
        if (isServiceBound) {
            unbindService(serviceConnection)
            isServiceBound = false
        }
        audioService?.callback = null
    }

    /**
     * Stops the polling loop while the screen is not in the foreground; onResume posts it again.
     */
    override fun onPause() {
        super.onPause()
        mainHandler.removeCallbacks(progressUpdater)
    }

    override fun onResume() {
        super.onResume()
        // 恢复进度条更新
        mainHandler.post(progressUpdater)
    }
    override fun onStart() {
        super.onStart()
        // 显示半屏插屏广告（在 activity 可见时显示）
        if (shouldShowAd) {
            AdManager.showHalfScreenAd("ad_interstitial_ringtone_play", this, null)
            shouldShowAd = false
        }
    }
}
