/*
 * Robolectric tests of LrcView, fed temporary LRC files. They cover parsing into (millis, text)
 * pairs sorted by time, mapping currentMillis to currentLine, and falling back to the second file.
 * They also cover a drag that moves offsetLine, which returns to the playing line once the
 * timeline delay runs out on the main looper.
 */
package com.nornevio.qmmfcg

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.nornevio.qmmfcg.lrcview.LrcView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The lyrics view: reading an LRC file, following the playback, seeking and the drag timeline. */
@RunWith(RobolectricTestRunner::class)
class LyricsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun lrc(text: String) = File.createTempFile("song", ".lrc").apply { writeText(text) }

    @Test
    fun loadsTheLinesInTimeOrderAndFollowsThePlayback() {
        val view = LrcView(app)
        // The line with two tags yields two entries, while the header tag and the untagged line
        // yield none; [00:09] without hundredths still parses as 9000 ms.
        view.loadLrc(lrc("[ti:晨光序曲]\n[00:05.50]第二行\n[00:01.00][00:09]第一行\n不是歌词\n"), null)

        assertEquals(listOf(1000L to "第一行", 5500L to "第二行", 9000L to "第一行"), view.lines)
        view.currentMillis = 5499
        assertEquals(0, view.currentLine)
        view.currentMillis = 6000
        assertEquals(1, view.currentLine)

        LrcUtils.LrcSeekTask(view, 0L).run()
        assertEquals(0, view.currentLine)
    }

    @Test
    fun missingMainLyricsFallBackToTheSecondFile() {
        val view = LrcView(app)
        view.loadLrc(File("/no/such.lrc"), lrc("[00:02.00]原唱歌词"))
        assertEquals(listOf(2000L to "原唱歌词"), view.lines)
    }

    @Test
    fun theTimelineReturnsToTheCurrentLineAfterTheDrag() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val view = LrcView(activity).also { activity.setContentView(it) }
        view.loadLrc(lrc((0 until 10).joinToString("\n") { "[00:0$it.00]第${it}行" }), null)
        view.layout(0, 0, 300, 600)
        view.currentMillis = 1000
        val t = SystemClock.uptimeMillis()
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150f, 500f, 0))
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 150f, 100f, 0))
        // Dragging up 400 px schedules the timeline hide and scrolls past the current line.
        assertTrue(view.hideTimelineScheduled)
        assertTrue(view.offsetLine > 1f)
        view.currentMillis = 2000 // playback goes on under the timeline
        assertEquals(2, view.currentLine)
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 150f, 100f, 0))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LrcView.TIMELINE_KEEP_MS))
        assertFalse(view.hideTimelineScheduled)
        assertEquals(2f, view.offsetLine)
    }
}
