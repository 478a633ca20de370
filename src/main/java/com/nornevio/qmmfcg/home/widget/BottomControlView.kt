/*
 * Inflates the bottom bar layout, attaches a WidgetClickListener with a distinct index to each
 * clickable area, and stores optional callbacks through setters. The play/pause ImageView's tag
 * holds the playback state and starts at DEFAULT_TAG. togglePlayPause reads that tag to choose a
 * callback, and in the paused and playing states it also swaps the icon and the tag. Unset
 * callbacks are skipped through safe calls, so assigning no listener is harmless.
 */
package com.nornevio.qmmfcg.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nornevio.qmmfcg.R
import widgetclick.WidgetClickListener

/**
 * K歌界面底部控制控件
 * @describe 底部控制view，包含播放丨暂停按钮、重新开始按钮、原唱丨伴奏入口及进度文字
 */
class BottomControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val hostContext: Context = context
    val playPauseImage: ImageView
    private val progressText: TextView
    private val restartImage: ImageView
    private val hintText: TextView

    /**
     * Other classes can read this value, but only this class can change it. It starts at 1f.
     */
    var currentVolume = 1f
        private set
    private var volumeEnabled = true

    // 回调
    private var startListener: (() -> Unit)? = null
    private var pauseListener: (() -> Unit)? = null
    /**
     * These four callbacks are public vars and also have setters below. The other four are
     * reachable only through their setters.
     */
    var singerClickListener: (() -> Unit)? = null
    var accompanimentClickListener: (() -> Unit)? = null
    var finishConfirmListener: (() -> Unit)? = null
    var restartConfirmListener: (() -> Unit)? = null
    private var continueListener: (() -> Unit)? = null
    private var volumeChangeListener: ((Float) -> Unit)? = null





    // 播放按钮tag：0：未开始，1：已暂停，2：播放中
    companion object {
        const val DEFAULT_TAG = 0
    }

    init {
        // Because attachToRoot is true, the inflated views become children of this
        // ConstraintLayout, so the findViewById calls below resolve against it. The non-null view
        // vals above get their only assignment in this block.
        LayoutInflater.from(context).inflate(R.layout.view_bottom_control, this, true)

        val bottomLeftView = findViewById<LinearLayout>(R.id.ll_bottom_left)
        val bottomRightView = findViewById<LinearLayout>(R.id.ll_bottom_right)
        playPauseImage = findViewById(R.id.btn_play_pause)
        progressText = findViewById(R.id.tv_progress)
        val timbreView = findViewById<LinearLayout>(R.id.btn_tabre)
        val accompanimentView = findViewById<LinearLayout>(R.id.btn_accompaniment)
        restartImage = findViewById(R.id.btn_restart)
        hintText = findViewById(R.id.tv_hint)

        // Both buttons start in the not-started state, and togglePlayPause compares this tag
        // against Int values.
        playPauseImage.tag = DEFAULT_TAG
        playPauseImage.setImageResource(R.mipmap.ic_start_voice)

        restartImage.tag = DEFAULT_TAG
        hintText.text = context.getString(R.string.str_click_test)
        restartImage.setImageResource(R.mipmap.ic_singing_restart_sing)

        // Each region receives this view and its own index, from 0 to 4.
        bottomLeftView.setOnClickListener(
            WidgetClickListener(this, 0)
        )
        bottomRightView.setOnClickListener(
            WidgetClickListener(this, 1)
        )
        timbreView.setOnClickListener(
            WidgetClickListener(this, 2)
        )
        accompanimentView.setOnClickListener(
            WidgetClickListener(this, 3)
        )
        playPauseImage.setOnClickListener(
            WidgetClickListener(this, 4)
        )
    }




    fun setProgressText(s: String) {
        progressText.text = s
    }

    fun setOnStartListener(operate: (() -> Unit)?) {
        startListener = operate
    }

    fun setOnPauseListener(operate: (() -> Unit)?) {
        pauseListener = operate
    }

    fun setOnContinueListener(operate: (() -> Unit)?) {
        continueListener = operate
    }

    fun setOnVolumeChangeListener(operate: ((Float) -> Unit)?) {
        volumeChangeListener = operate
    }

    fun setOnSingerClickListener(operate: (() -> Unit)?) {
        singerClickListener = operate
    }

    fun setOnAccompanimentClickListener(operate: (() -> Unit)?) {
        accompanimentClickListener = operate
    }

    fun setOnFinishConfirmListener(operate: (() -> Unit)?) {
        finishConfirmListener = operate
    }

    fun setOnRestartConfirmListener(operate: (() -> Unit)?) {
        restartConfirmListener = operate
    }

    fun togglePlayPause() {
        // The tag is typed Any?, so the == checks below compare a boxed Int with equals. A missing
        // or non-Int tag matches no branch, and the call does nothing.
        val isPlaying = playPauseImage.tag
        // Tag 0 only fires startListener and leaves the tag and icon unchanged, so repeated taps
        // keep calling start until the tag is set elsewhere. Tag 1 becomes 2 and fires
        // continueListener. Tag 2 becomes 1 and fires pauseListener; for example, tag 2 shows
        // ic_singing_pause and then calls pause.
        if (isPlaying == DEFAULT_TAG) {
            startListener?.invoke()
        } else if (isPlaying == 1) {
            playPauseImage.setImageResource(R.mipmap.ic_singing_restart)
            playPauseImage.tag = 2
            continueListener?.invoke()
        } else if (isPlaying == 2) {
            playPauseImage.setImageResource(R.mipmap.ic_singing_pause)
            playPauseImage.tag = 1
            pauseListener?.invoke()
        }

    }

}
