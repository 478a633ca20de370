/*
 * Shows one saved work from the extras its starter passes: title, cover, and a MediaPlayer
 * prepared at once from intent_path. The play button toggles that player, the seek bar moves it
 * only on user drags, and a ticker posted on the main-thread handler runs until onDestroy removes
 * it. Delete removes the database row and the audio file off the main thread, then closes the
 * screen.
 */
package com.nornevio.qmmfcg.work.activity

import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import app.util.formatDuration
import com.bumptech.glide.Glide
import com.dream.baselib.base.BaseActivity
import com.nornevio.qmmfcg.R
import com.nornevio.qmmfcg.databinding.ActivityWorkPlayBinding
import com.nornevio.qmmfcg.home.activity.KTVSingActivity
import com.nornevio.qmmfcg.room.AppDatabase
import com.nornevio.qmmfcg.room.deleteEntryTask
import common.DispatchRunnable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** Plays a saved work (the works tab's extras): play/pause, seek, and delete it (row and file). */
class WorkPlayActivity : BaseActivity<ActivityWorkPlayBinding>() {
    var player: MediaPlayer? = null
    var destroyed = false
    val handler = Handler(Looper.getMainLooper())
    private val ticker = DispatchRunnable(this, 20)

    override fun initData() {
        binding.ilHeader.title.text = intent.getStringExtra("intent_title")
        Glide.with(this).load(intent.getStringExtra("intent_cover_path")).into(binding.ivAlbumCover)
        // prepare() runs synchronously on the main thread. A missing path or an unreadable file
        // leaves player null, and the button, the seek bar and onDestroy then do nothing with it.
        player = runCatching { MediaPlayer().apply { setDataSource(intent.getStringExtra("intent_path")); prepare() } }.getOrNull()
        binding.ivPlayControl.setImageResource(R.mipmap.ic_play_blue)
        handler.post(ticker)
    }

    override fun setListeners() {
        binding.ilHeader.imgReturn.setOnClickListener { finish() }
        binding.ivPlayControl.setOnClickListener {
            val player = player ?: return@setOnClickListener
            if (player.isPlaying) player.pause() else player.start()
            // isPlaying is read after the toggle, so the icon shows the new state: pause while
            // playing, play while stopped.
            binding.ivPlayControl.setImageResource(if (player.isPlaying) R.mipmap.ic_pause_blue else R.mipmap.ic_play_blue)
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek, so setProgress calls made by code never move playback.
                if (fromUser) player?.seekTo(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // A sung work can be sung again; back from there leads to the works tab.
        binding.llRestart.setOnClickListener {
            extras("intent_ttt") {
                startActivity(Intent(this, KTVSingActivity::class.java).putExtras(intent).putExtra("intent_for_back", "gotowork"))
            }
        }
        binding.llDelete.setOnClickListener {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    val database = AppDatabase.getInstance(this@WorkPlayActivity)
                    // The extra is read as a Long and narrowed to Int; a missing extra gives id 0.
                    database.runTransaction(deleteEntryTask(database, intent.getLongExtra("intent_db_id", 0L).toInt()))
                    intent.getStringExtra("intent_path")?.let { File(it).delete() }
                }
                // finish runs only after the IO block returns, back on the main thread.
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
        // Drops any pending ticker run, so none fires after the screen is gone.
        handler.removeCallbacks(ticker)
        player?.release()
        player = null
    }

    companion object {
        fun formatTime(millis: Int): String = formatDuration(millis.toLong())
    }
}
