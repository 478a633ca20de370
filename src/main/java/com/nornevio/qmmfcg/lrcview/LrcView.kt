package com.nornevio.qmmfcg.lrcview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.io.File

/**
 * The app's lyrics view: loads an LRC file, shows the lines centred on the current one and follows
 * [currentMillis]. Dragging shows the timeline (the line under the centre and its time); a moment
 * after the finger lifts, the view scrolls back to the current line.
 */
class LrcView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /** The lines by start time (ms). */
    var lines: List<Pair<Long, String>> = emptyList()
        private set

    /** The line the playback is at. */
    var currentLine = 0
        private set

    /** Playback position: moves the current line to the last one that has started. */
    var currentMillis: Long = 0
        set(value) {
            field = value
            val line = lineAt(value)
            if (line != currentLine) {
                currentLine = line
                // While a dragged timeline waits to hide, the current line moves but the view
                // stays where the drag left it.
                if (!hideTimelineScheduled) offsetLine = line.toFloat()
                invalidate()
            }
        }

    /** While the timeline shows, the line under the centre (fractional while dragging). */
    var offsetLine = 0f
        private set

    /** Set while the timeline is shown and waiting to be hidden by [hideTimelineRunnable]. */
    var hideTimelineScheduled = false

    /** The view the timeline is drawn on, and the tag it is drawn with (shown in the logs). */
    val timelineView: View get() = this
    val timelineTag = "timeline"

    private val hideTimelineRunnable = Runnable {
        // A tap without a move never sets the flag, so the runnable then does nothing.
        if (canHideTimeline() && hideTimelineScheduled) {
            hideTimelineScheduled = false
            hideTimeline(timelineView, timelineTag)
        }
    }

    /**
     * Lines are 36 dp apart: 108 px at density 3, with 15 dp (45 px) text.
     */
    private val lineHeight = 36 * resources.displayMetrics.density
    private val normal = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY
        textSize = 15 * resources.displayMetrics.density
        textAlign = Paint.Align.CENTER
    }
    private val current = Paint(normal).apply { color = Color.WHITE }
    private var downY = 0f
    private var downOffset = 0f

    /** Reads the main lyrics, or the second file when the main one is missing or empty. */
    fun loadLrc(main: File?, second: File?) {
        // A missing, non-file or tagless main file falls through to [second]; if both fail, lines
        // is empty.
        lines = parse(main?.takeIf { it.isFile }?.readText().orEmpty()).ifEmpty {
            parse(second?.takeIf { it.isFile }?.readText().orEmpty())
        }
        currentLine = lineAt(currentMillis)
        offsetLine = currentLine.toFloat()
        invalidate()
    }

    fun canHideTimeline(): Boolean = lines.isNotEmpty()

    /** Ends the timeline on [view]: back to the current line. */
    fun hideTimeline(view: View, tag: String) {
        offsetLine = currentLine.toFloat()
        view.invalidate()
    }

    /** Jumps to [millis] at once, also ending a shown timeline. */
    fun seekTo(millis: Long) {
        hideTimelineScheduled = false
        removeCallbacks(hideTimelineRunnable)
        currentMillis = millis
        // The setter moves offsetLine only when the line changes, so it is set here as well.
        offsetLine = currentLine.toFloat()
        invalidate()
    }

    private fun lineAt(millis: Long): Int = (lines.indexOfLast { it.first <= millis }).coerceAtLeast(0)

    override fun onDraw(canvas: Canvas) {
        val centreY = height / 2f
        lines.forEachIndexed { i, (_, text) ->
            val y = centreY + (i - offsetLine) * lineHeight
            if (y > -lineHeight && y < height + lineHeight) {
                canvas.drawText(text, width / 2f, y, if (i == currentLine) current else normal)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (lines.isEmpty()) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                removeCallbacks(hideTimelineRunnable)
                downY = event.y
                downOffset = offsetLine
            }
            MotionEvent.ACTION_MOVE -> {
                hideTimelineScheduled = true
                // Dragging up moves to later lines: 72 px up with 36 px lines adds 2, kept between
                // the first and last line.
                offsetLine = (downOffset + (downY - event.y) / lineHeight).coerceIn(0f, lines.size - 1f)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> postDelayed(hideTimelineRunnable, TIMELINE_KEEP_MS)
        }
        return true
    }

    companion object {
        const val TIMELINE_KEEP_MS = 4000L
        private val TAG = Regex("""\[(\d{1,2}):(\d{1,2})(?:[.:](\d{1,3}))?]""")

        /** "[mm:ss.xx]text" lines (several tags may share a text); other lines are skipped. */
        fun parse(lrc: String): List<Pair<Long, String>> = lrc.lines().flatMap { line ->
            val tags = TAG.findAll(line).toList()
            // Every tag of a line gets the text after its last tag.
            val text = line.substring(tags.lastOrNull()?.range?.last?.plus(1) ?: return@flatMap emptyList()).trim()
            tags.map { m ->
                val fraction = m.groupValues[3]
                // The fraction is padded to ms: "5" and "50" are both 500. [01:02.5] gives 60000 +
                // 2000 + 500 = 62500.
                val ms = if (fraction.isEmpty()) 0L else fraction.padEnd(3, '0').toLong()
                (m.groupValues[1].toLong() * 60_000 + m.groupValues[2].toLong() * 1000 + ms) to text
            }
        }.sortedBy { it.first }
    }
}
