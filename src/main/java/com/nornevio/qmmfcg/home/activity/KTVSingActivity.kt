/*
 * Runs the karaoke singing screen: it loads a song's details, plays its accompaniment and a second
 * track while scrolling the lyrics, and saves a finished take as a work before opening its
 * preview. The song arrives in the intent and goes to SingingVM. Its detail result builds both
 * AudioPlayer instances, and progress callbacks drive the lyric position and the time text. Button
 * presses mostly go through KtvSingAction with a numeric code. Saving converts the recording,
 * stores a WorksBean in Room, rebuilds the players from the cached details and starts
 * KTVPreviewActivity.
 */
package com.nornevio.qmmfcg.home.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager
import com.lxj.xpopup.XPopup
import com.nornevio.qmmfcg.R
import com.nornevio.qmmfcg.databinding.ActivityKtvsingBinding
import com.nornevio.qmmfcg.home.bean.DetailBean
import com.nornevio.qmmfcg.home.bean.QuerySong
import com.nornevio.qmmfcg.home.viewmodel.SingingVM
import com.nornevio.qmmfcg.room.AppDatabase
import com.nornevio.qmmfcg.room.bean.WorksBean
import app.media.AudioPlayer
import app.media.AudioRecorder
import toast.ToastUtils
import app.util.formatDuration
import app.util.getExternalCacheDirPath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import task.BackgroundTask
import java.io.File

class KTVSingActivity : BaseActivity<ActivityKtvsingBinding>() {
//    编辑好的输出Wav输出文件，用于存储配音过程
    var outputFile: File? = null

//    配音录制接口
    var controller: AudioRecorder? = null

//    试听音频设定
    var previewPlayer: AudioPlayer? = null

//    伴奏音频设定
    var accompanimentPlayer: AudioPlayer? = null

    /**
     * Read from the intent in initData; saveWork copies its id, name, duration and URLs into the
     * stored work.
     */
    var song: QuerySong? = null

    /**
     * Only STATE_PLAY lets updateProgress write the time text; setPlayState is the only writer.
     */
    private var playState = INITIAL_STATE

    /**
     * Scoped to this activity's ViewModelStore and created on the first read of singingVM, like
     * viewModels().
     */
    private val singingViewModel = ViewModelLazy(SingingVM::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    val singingVM: SingingVM get() = singingViewModel.value

    private val loadingPopup by lazy { XPopup.Builder(this).asLoading(getString(R.string.loading))  }

    /**
     * Kept as a public Lazy so the static saveWork can dismiss it through value, which builds the
     * popup if it was never shown.
     */
    val savingPopup = lazy { XPopup.Builder(this).asLoading(getString(R.string.saving)) }

    override fun initData() {

        AdManager.showHalfScreenAd("ad_interstitial_singing", this, null)
        val parcelableExtra = intent.getParcelableExtra<Parcelable>("intent_ttt")
        // The safe cast turns an extra of any other type into null, which leads to the error toast
        // below.
        song = parcelableExtra as? QuerySong
        song?.let {
            singingVM.getDreamDetail(it)
        }
        if (song == null) {
            ToastUtils.show("错误ID")
            return
        }
    }

    override fun initView() {
        loadingPopup.show()

        binding.ilHeader.imgReturn.setImageResource(R.mipmap.icon_player_previous)
        binding.ilHeader.title.setTextColor(Color.WHITE)
//        设置初始按钮
        setPlayState(INITIAL_STATE)
    }

    override fun initExtra() {

    }

    override fun observeData() {
        // Only the first component of each download progress triple is used, as the lyric
        // position.
        singingVM._downloadProgress.observe(this) { (i, _, _) ->
            updateProgress(i)
        }
        singingVM._detailData.observe(this) {
            // The loading popup is dismissed for both success and failure; only a successful
            // non-null result builds the players.
            loadingPopup.dismiss()
            it.onSuccess {
                it?.let {
                    setupPlayers(it)
                }
            }
        }
    }

    override fun getRootView(): View? {
        return binding.root
    }

    override fun setListeners() {
        binding.ilHeader.imgReturn.setOnClickListener {
            finish()
        }
//        播放按钮
        binding.ivInfoPlay.setOnClickListener {
            // The current state lives in the view's tag, written by setPlayState; a missing or
            // non-Int tag reads as -1 and takes the play branch.
            val state = it.tag as? Int ?: -1
            if (state == STATE_PLAY) {
                accompanimentPlayer?.stop()
            } else {
                accompanimentPlayer?.play()
            }
        }

        binding.tvStartSinging.setOnClickListener {
            setPlayState(STATUE_START_SING)
        }

        binding.bottomControl.apply {
            setOnStartListener {
                play(true)
            }

            setOnContinueListener {
                play()
            }

            setOnPauseListener {
                stop()
            }

            setOnRestartConfirmListener {
                // Recorder, both players and the lyrics go back to the start together.
                KtvSingAction(this@KTVSingActivity, 6)()
            }

            setOnFinishConfirmListener {
                KtvSingAction(this@KTVSingActivity, 7)()
            }

            setOnVolumeChangeListener { i ->
                accompanimentPlayer?.apply {
                    if (isPlaying()) {
                        // The control's value is scaled by ten for both channels, so 7 gives 0.7;
                        // nothing changes while the accompaniment is not playing.
                        player?.setVolume(i / 10f, i / 10f)
                    }
                }
            }

            // 原唱: the original at the control's volume, the accompaniment muted; 伴奏: the reverse.
            setOnSingerClickListener {
                KtvSingAction(this@KTVSingActivity, 8)()
            }

            setOnAccompanimentClickListener {
                KtvSingAction(this@KTVSingActivity, 2)()
            }
        }
    }



    private fun play(start: Boolean = false) {
        // Start and continue share this path and differ only in the action code, 3 or 4.
        KtvSingAction(this, if (start) 3 else 4)()
    }

    private fun stop() {
        KtvSingAction(this, 5)()
    }

    /** Shows or hides the play state of the song info: shown when playback has stopped. */
    private fun playControlView(show: Boolean) {
        setPlayState(if (show) INITIAL_STATE else STATE_PLAY)
    }

    /** The interstitial between a finished preview and the accompaniment playing on. */
    private fun currentIsHalfScreenSwitch() {
        AdManager.showHalfScreenAd("ad_interstitial_singing", this, null)
    }

    /** Saves the take under [name]: the end of KtvSingAction 11's name popup (SwitchLambda 3). */
    suspend fun saveSong(name: String) {
        // Clearing the recording flag first stops capture before the take is converted.
        controller?.recording = false
        // The accompaniment is only paused: saveWork reads its duration, then rebuilds the players.
        accompanimentPlayer?.pause()

        // Nulling the controller here makes later pause and stop-listener calls no-ops while the
        // work is being saved.
        controller = null
        // An empty name falls back to the song's name and then to "无标题", so "" with song "X" saves
        // as "X".
        extras("intent_ttt") {
            singingVM.halfScreenAdOperation {
                saveWork(this@KTVSingActivity, name.ifEmpty { song?.name ?: "无标题" })
            }
        }
    }

    /**
     *配置播放器并播放音频
     */
    private fun setupPlayers(data: DetailBean.DetailData) {
        // When the accompaniment stops, the info button returns to its initial state and the
        // singing state is reset to not recording and not operating.
        accompanimentPlayer = AudioPlayer().apply {
            onStopListener = {
                playControlView(true)
                singingVM._singingState.update {
                    SingingVM.SingingState(isRecording = false, isOperate = false)
                }
            }
        }

        accompanimentPlayer?.progressCallback = { updateProgress(it) }
        previewPlayer = AudioPlayer().apply {
            // When the second track completes, the interstitial is shown and the accompaniment is
            // played. The info state is reset and only isOperate is cleared, so the other state
            // fields are kept.
            completionCallback = {
                singingVM._singingState.update {
                    currentIsHalfScreenSwitch()
                    accompanimentPlayer
                        ?.play()
                    playControlView(true)
                    it.copy(isOperate = false)
                }
            }
        }

        // Lyrics are posted to the view so the task runs after the view is attached.
        binding.lrcView.post(BackgroundTask(3, binding.lrcView, File(data.lrc), File(data.lrc)))
        try {
            val mWavTheme = File(data.url)
            val mPicId = File(data.picId)

            // The accompaniment starts before the other track, so an exception while it is opened
            // also skips the second track and the action below, leaving only the toast.
            accompanimentPlayer?.play(mWavTheme)
            // The accompaniment plays: its time shows and the info icon stops it.
            playControlView(false)
            previewPlayer?.play(mPicId)
            // The singer sings over the accompaniment: the original starts muted.
            KtvSingAction(this, 2)()
        } catch (e: Exception) {
            ToastUtils.show("加载音频失败")
            e.printStackTrace()
        }
    }

    /**
     * 更新进度条并同步歌词
     */
    private fun updateProgress(i: Int) {
        // Lyrics follow every position, whatever playState is.
        binding.lrcView.apply {
            currentMillis = i.toLong()
        }

        if (playState == STATE_PLAY) {
            setDurationVisible(i)
        }
    }

    private fun setDurationVisible(i: Int) {
        val formatPlayTime = formatDuration(i.toLong())
        // With no accompaniment player the total reads 0.
        val maxDuration = accompanimentPlayer?.player?.duration ?: 0
        val formatDuration = formatDuration(maxDuration.toLong())
        binding.bottomControl.setProgressText("$formatPlayTime/$formatDuration")
    }

    /**
     * Each player is nulled after release so later safe calls on it do nothing; onDestroy and
     * saveWork both use this.
     */
    fun releasePlayers() {
        previewPlayer?.release()
        previewPlayer = null
        controller?.recording = false
        accompanimentPlayer?.release()
        accompanimentPlayer = null

    }

    private fun setPlayState(state: Int) {
        playState = state
        binding.ivInfoPlay.tag = state
        // The initial state shows ic_pause_blue and every other state shows ic_play_blue.
        binding.ivInfoPlay.setImageResource(if (state == INITIAL_STATE) R.mipmap.ic_pause_blue else R.mipmap.ic_play_blue)
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayers()
    }

    companion object {

        const val INITIAL_STATE = 0
        const val STATE_PLAY = 1
        /**
         * Set when the start-singing text is tapped.
         */
        const val STATUE_START_SING = 2

        /**
         * 保存作品并跳转到预览页
         */
        @JvmStatic
        suspend fun saveWork(activity: KTVSingActivity, videoTitle: String)  {
            // The recording's base name comes from outputFile. Without one it is built from the
            // song name and the current time, so the .pcm input and the .mp3 output share that
            // base.
            val recordPath = getExternalCacheDirPath(activity, "record/singing")
            val fileName = activity.outputFile?.name?: run {
                "name_${activity.singingVM._detailData.value?.getOrNull()?.name ?: "无标题"}_time_${System.currentTimeMillis()}"
            }
            // 没有扩展名时保留完整文件名
            val end = fileName.lastIndexOf(".").let { if (it < 0) fileName.length else it }
            // "take.wav" cuts at index 4 to "take", giving "take.mp3" and "take.pcm"; a name
            // without a dot is kept whole.
            val baseName = fileName.substring(0, end)
            val fileMp3Name = "$baseName.mp3"
            val fileWavName = "$baseName.pcm"

            val wavFile = File(recordPath, fileWavName)
//            Execution on sub-threads
            val mp3Path = withContext(Dispatchers.IO) {
                convertToMp3(activity, wavFile, recordPath, fileMp3Name)
            }

            val worksBean = WorksBean().apply {
                // -1 marks a work saved without a song.
                networkId = activity.song?.id ?: -1
                // The title, author, path and cover are set only when detail data is cached;
                // otherwise they keep WorksBean's defaults.
                activity.singingVM._detailData.value?.getOrNull()?.let {
                    name = videoTitle
                    author = it.artist
                    path = mp3Path
                    coverPath = it.pic
                }
                dreamName = activity.song?.name ?: ""
                dreamDuration = activity.song?.duration ?: 0L
                dreamPicUrl = activity.song?.album?.picUrl ?: ""
                dreamAudioUrl = activity.song?.dreamAudioUrl ?: ""
                dreamLrcUrl = activity.song?.dreamLrcUrl ?: ""
                cTime = System.currentTimeMillis()
                // Duration comes from the accompaniment player, kept (paused) until here.
                duration = (activity.accompanimentPlayer?.player?.duration ?: 0).toLong()
            }

            // The insert also runs on IO; its returned row id goes to the preview as intent_db_id.
            val insertId = withContext(Dispatchers.IO) {
                    AppDatabase.instance.worksDao().insert(worksBean)
            }

            activity.updateProgress(0)
            // The old players are released before setupPlayers replaces the fields, so the screen
            // is reset for a new take and playback starts again.
            activity.releasePlayers()
            activity.singingVM._detailData.value?.getOrNull()?.let {
                activity.setupPlayers(it)
            }
            activity.savingPopup.value.dismiss()

            // The preview gets the saved work's title, path, cover, type, network id and database
            // id as extras.
            val intent = Intent(activity, KTVPreviewActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putString("intent_title", worksBean.name)
                    putString("intent_path", worksBean.path)
                    putString("intent_cover_path", worksBean.coverPath)
                    putInt("intent_type", (worksBean.cType))
                    putLong("intent_id", worksBean.networkId)
                    putLong("intent_db_id", insertId)
                }
                putExtras(bundle)
            }
            activity.startActivity(intent)
        }
    }
}
