package com.nornevio.qmmfcg.home.activity

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import app.util.formatDuration
import com.bumptech.glide.Glide
import com.dream.baselib.base.BaseActivity
import com.lxj.xpopup.XPopup
import com.nornevio.qmmfcg.R
import com.nornevio.qmmfcg.databinding.ActivityKtvpreviewBinding
import common.DispatchRunnable

/**
 * Preview of a take just saved (intent_title, intent_path, intent_cover_path, intent_type,
 * intent_id, intent_db_id): play or pause it with its progress, sing again, save it to the works,
 * or leave (the take is dropped unless saved).
 */
class KTVPreviewActivity : BaseActivity<ActivityKtvpreviewBinding>() {
    var player: MediaPlayer? = null
    /**
     * Set in onDestroy, so callbacks still queued can tell the screen is gone.
     */
    var destroyed = false
    val handler = Handler(Looper.getMainLooper())

    /** The take's row in user_works. */
    var position = 0L
    var path: String? = null
    /**
     * The popup is built on first use, not with the activity.
     */
    val mLoadingDialog = lazy { XPopup.Builder(this).asLoading(getString(R.string.saving)) }
    private val ticker = DispatchRunnable(this, 16)

    override fun initData() {
        // 0 when the extra is missing.
        position = intent.getLongExtra("intent_db_id", 0L)
        path = intent.getStringExtra("intent_path")
        binding.ilHeader.title.text = intent.getStringExtra("intent_title")
        Glide.with(this).load(intent.getStringExtra("intent_cover_path")).into(binding.ivAlbumCover)
        // An unreadable take gives a null player instead of a crash; play and pause then change
        // only the button.
        player = runCatching { MediaPlayer().apply { setDataSource(path); prepare() } }.getOrNull()
        // The preview starts paused: tag 0 with the play icon.
        binding.ivPlayControl.tag = 0
        binding.ivPlayControl.setImageResource(R.mipmap.ic_play_blue)
        handler.post(ticker)
    }

    override fun setListeners() {
        binding.ilHeader.imgReturn.setOnClickListener(PreviewClickListener(this, 3))
        binding.ivPlayControl.setOnClickListener(PreviewClickListener(this, 1))
        binding.llSave.setOnClickListener(PreviewClickListener(this, 2))
        binding.llRestart.setOnClickListener(PreviewClickListener(this, 0))
    }

    /** The take is kept as a work: the preview closes. */
    fun afterSave() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
        // Callbacks go before release, so no later tick runs against a released player.
        handler.removeCallbacks(ticker)
        player?.release()
        player = null
    }

    companion object {
        fun formatTime(millis: Int): String = formatDuration(millis.toLong())
    }
}
