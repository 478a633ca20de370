package com.nornevio.qmmfcg.cappella

import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.util.getExternalCacheDirPath
import com.bumptech.glide.Glide
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.utils.PermissionHelper
import com.dream.baselib.utils.PermissionType
import com.nornevio.qmmfcg.R
import com.nornevio.qmmfcg.databinding.FragmentCappellaBinding
import com.nornevio.qmmfcg.room.AppDatabase
import com.nornevio.qmmfcg.room.bean.WorksBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils
import java.io.File

/**
 * The a-cappella tab: records the voice to a file (start, pause, resume, reset, finish) with a
 * timer; the named take is saved as a work of the cappella type.
 */
class CappellaFragment : BaseFragment<FragmentCappellaBinding>() {
    var recorder: MediaRecorder? = null
    /**
     * Main-looper handler: timer callbacks run on the UI thread and may touch binding.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * The work being filled: prepareRecorder sets its path, refreshUi its duration, time and type.
     */
    var works = WorksBean()
    val audioGif = R.drawable.cappella_recording
    var recordTime = 0L

    @JvmField
    var elapsedMillis = 0L

    /** The take being recorded; a new one can't start while it is set. */
    @JvmField
    var currentTask: File? = null

    @JvmField
    var busyMessage = ""

    @JvmField
    var deniedMessage = ""

    override fun initView() {
        busyMessage = getString(R.string.cappella_busy)
        deniedMessage = getString(R.string.cappella_denied)
        refreshTimer()
    }

    override fun setListeners() {
        binding.llStart.setOnClickListener(CappellaClickListener(this, 0))
        binding.llPause.setOnClickListener(CappellaClickListener(this, 1))
        binding.llContinue.setOnClickListener(CappellaClickListener(this, 2))
        binding.llRestart.setOnClickListener(CappellaClickListener(this, 3))
        binding.llFinish.setOnClickListener(CappellaClickListener(this, 4))
    }

    /** Runs [action] when the microphone may be used; otherwise says why not. */
    fun checkPermission(action: () -> Any) {
        // The permission is only checked here, not requested.
        if (PermissionHelper.forPermission(PermissionType.RecordAudio).isGranted(requireContext())) {
            action()
        } else {
            ToastUtils.show(deniedMessage)
        }
    }

    /** A new recorder writing the take to a new file of the cappella folder. */
    fun prepareRecorder() {
        // Any previous recorder is released first, so two never hold the microphone.
        recorder?.release()
        // The millisecond stamp gives each take its own file name.
        val file = File(getExternalCacheDirPath(requireContext(), "record/cappella"), "cappella_${System.currentTimeMillis()}.m4a")
        works.path = file.path
        recorder = MediaRecorder(requireContext()).apply {
            // MediaRecorder needs source, format, encoder and output file, in that order, before
            // prepare(); another order throws IllegalStateException.
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(file.path)
            prepare()
        }
    }

    /** The timer starts from zero and the recording animation shows. */
    fun startTicking() {
        // Each new take's timer starts from 00:00:00.
        elapsedMillis = 0L
        refreshTimer()
        binding.ivDyAudio.visibility = View.VISIBLE
        Glide.with(this).asGif().load(audioGif).into(binding.ivDyAudio)
    }

    fun updateRecordingState() {
        // Marks a take as running; ResetRecordingAction clears it.
        currentTask = File(works.path)
    }

    fun getTimerHandler(): Handler = handler

    /** Shows the recorded time as hours, minutes and seconds. */
    fun refreshTimer() {
        // Example: 3,725,000 ms is 3725 s, shown as 01, 02, 05.
        val seconds = elapsedMillis / 1000
        binding.time1.text = "%02d".format(seconds / 3600)
        binding.time2.text = "%02d".format(seconds / 60 % 60)
        binding.time3.text = "%02d".format(seconds % 60)
    }

    fun onTimerLimitReached() {
        CappellaRecordAction(this, 7)()
    }

    /** The take has its name: it is saved as a cappella work and the screen starts over. */
    fun refreshUi() {
        // stop() before release() finishes the MP4 file; stop throws if nothing was recorded.
        recorder?.stop()
        recorder?.release()
        recorder = null
        // works itself is changed; ResetRecordingAction later replaces it with a new WorksBean.
        val take = works.apply {
            duration = elapsedMillis
            cTime = System.currentTimeMillis()
            cType = WorksBean.CAPPELLA
        }
        lifecycleScope.launch {
            // The insert runs off the main thread; the reset, action 14, waits for it.
            withContext(Dispatchers.IO) { AppDatabase.getInstance(requireContext()).worksDao().insert(take) }
            CappellaRecordAction(this@CappellaFragment, 14)()
        }
    }
}
