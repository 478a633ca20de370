/*
 * Robolectric tests drive the KTV sing screen through four steps: loading a song's files,
 * switching between the original and accompaniment tracks, recording with pause and restart, and
 * finishing a take. The finished take is saved to the works table and opens the preview screen.
 * @Before makes every MediaPlayer report a 185,000 ms length and fills each AudioRecord read with
 * a repeating byte pattern, so recording writes bytes to the output file. singing() opens the
 * screen for one fixed song and returns once the accompaniment player exists.
 */
package com.nornevio.qmmfcg

import android.content.Intent
import android.media.AudioRecord
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.nornevio.qmmfcg.home.activity.KTVPreviewActivity
import com.nornevio.qmmfcg.home.activity.KTVSingActivity
import com.nornevio.qmmfcg.home.bean.QueryAlarm
import com.nornevio.qmmfcg.home.bean.QueryArtist
import com.nornevio.qmmfcg.home.bean.QuerySong
import com.nornevio.qmmfcg.room.AppDatabase
import de.sciss.jump3r.lowlevel.LameDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration

/** Singing a song: its files, the recording actions, and saving the take as a work. */
@RunWith(RobolectricTestRunner::class)
class SingTest {
    @get:Rule
    val server = TestServer()

    @Before
    fun fakeMediaAndMicrophone() {
        // 185,000 ms with no preparation delay, matching the song's duration, which shows as
        // 03:05.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(185_000, 0) }
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                // Byte i of each read is i*7 mod 256, for example 0, 7, 14, and 37*7=259 wraps to
                // 3. The 5 ms sleep paces the reads, and every read reports the full size asked
                // for.
                for (i in 0 until sizeInBytes) audioData[offsetInBytes + i] = ((i * 7) % 256).toByte()
                Thread.sleep(5)
                return sizeInBytes
            }
        })
    }

    private fun singing(): KTVSingActivity {
        // Id 1001, the 185,000 ms length and artist 林一帆 are what the saved work must carry.
        val song = QuerySong(1001, "晨光序曲", 185_000, QueryAlarm(-1, "", ""), listOf(QueryArtist(-1, "林一帆")), "", "")
        // The cast to Parcelable selects the putExtra overload that parcels the song under
        // intent_ttt.
        val intent = Intent(RuntimeEnvironment.getApplication(), KTVSingActivity::class.java).putExtra("intent_ttt", song as android.os.Parcelable)
        val activity = Robolectric.buildActivity(KTVSingActivity::class.java, intent).setup().get()
        // Returns only after the accompaniment player has been created.
        waitFor("song detail") { activity.accompanimentPlayer?.player != null }
        return activity
    }

    @Test
    fun aSongLoadsItsFilesAndTheRecordingFollowsTheControls() {
        val activity = singing()
        // getOrThrow unwraps the loaded detail, so a failed load fails the test here.
        val detail = activity.singingVM._detailData.value!!.getOrThrow()!!
        // Each downloaded file must be larger than 44 bytes, and the lyric file must name the
        // song.
        assertTrue(File(detail.url).length() > 44)
        assertTrue(File(detail.picId).length() > 44)
        assertTrue(File(detail.lrc).readText().contains("晨光序曲"))
        assertTrue(activity.binding.lrcView.canHideTimeline())

        // The accompaniment alone at first; 原唱 and 伴奏 switch which track sounds.
        val accompaniment = shadowOf(activity.accompanimentPlayer!!.player)
        val original = shadowOf(activity.previewPlayer!!.player)
        // A left volume of 1 or 0, read from each player's shadow, tells which track sounds.
        assertEquals(listOf(1f, 0f), listOf(accompaniment.leftVolume, original.leftVolume))
        activity.findViewById<View>(R.id.btn_tabre).performClick()
        assertEquals(listOf(0f, 1f), listOf(accompaniment.leftVolume, original.leftVolume))
        activity.findViewById<View>(R.id.btn_accompaniment).performClick()
        assertEquals(listOf(1f, 0f), listOf(accompaniment.leftVolume, original.leftVolume))

        val control = activity.binding.bottomControl
        // The first play tap starts the controller recording, and bytes must then reach the output
        // file.
        control.playPauseImage.performClick()
        val recorder = activity.controller!!
        assertTrue(recorder.recording)
        waitFor("recorded bytes") { activity.outputFile!!.length() > 0 }
        assertEquals(AudioRecord.RECORDSTATE_RECORDING, recorder.recorder!!.recordingState)

        // The second tap pauses both the recording and the accompaniment.
        control.playPauseImage.performClick()
        assertTrue(recorder.paused)
        assertFalse(activity.accompanimentPlayer!!.isPlaying())

        // Restarting while paused, so no new bytes can arrive before the file is checked.
        activity.findViewById<View>(R.id.ll_bottom_left).performClick()
        assertEquals(0L, recorder.elapsed)
        assertEquals(0L, activity.outputFile!!.length())

        // Play after the restart resumes both the recorder and the accompaniment.
        control.playPauseImage.performClick()
        assertFalse(recorder.paused)
        assertTrue(activity.accompanimentPlayer!!.isPlaying())

        // While the accompaniment plays its time shows, and the info icon stops it.
        waitFor("time shown") { activity.findViewById<TextView>(R.id.tv_progress).text.endsWith("/03:05") }
        activity.binding.ivInfoPlay.performClick()
        assertFalse(activity.accompanimentPlayer!!.isPlaying())
        activity.releasePlayers()
    }

    @Test
    fun finishingIsRefusedUnderTenSecondsAndAfterThemTheNamedTakeIsSaved() {
        // Started while the song still loads, the player is left to load (not put in error) and plays once loaded.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(185_000, 1_000) }
        val activity = singing()
        // EMULATE makes calls in an invalid state behave as on a device and move the player to
        // error. Still reading PREPARING after the tap shows the player was left to finish
        // loading.
        shadowOf(activity.accompanimentPlayer!!.player).invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE
        activity.binding.bottomControl.playPauseImage.performClick()
        assertEquals(ShadowMediaPlayer.State.PREPARING, shadowOf(activity.accompanimentPlayer!!.player).state)
        // Idling the main looper for one second covers the 1,000 ms preparation delay, after which
        // the player must be playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.accompanimentPlayer!!.isPlaying())
        waitFor("recorded bytes") { activity.outputFile!!.length() > 0 }

        // Finishing this early, under ten seconds, must only show the too-short toast.
        activity.findViewById<View>(R.id.ll_bottom_right).performClick()
        assertEquals("录制时间有点短哦!", ShadowToast.getTextOfLatestToast())

        // A 12,000 ms position puts the take past ten seconds, so the next finish tap is accepted.
        // tv_right, the name and confirm then save it.
        shadowOf(activity.accompanimentPlayer!!.player).setCurrentPosition(12_000)
        activity.findViewById<View>(R.id.ll_bottom_right).performClick()
        activity.findViewById<TextView>(R.id.tv_right).performClick()
        activity.findViewById<EditText>(R.id.et_name).setText("清晨试唱")
        activity.findViewById<TextView>(R.id.tv_confirm).performClick()

        // Saving ends by starting the preview; peeking leaves the intent in place for
        // nextStartedActivity.
        waitFor("preview") { shadowOf(activity).peekNextStartedActivity() != null }
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(KTVPreviewActivity::class.java.name, preview.component!!.className)
        // The works are read in runBlocking on the IO dispatcher, and single() fails unless
        // exactly one work has this name.
        val work = runBlocking(Dispatchers.IO) { AppDatabase.getInstance(activity).worksDao().getKTVWorks() }.single { it.name == "清晨试唱" }
        assertEquals(1001L, work.networkId)
        assertEquals("林一帆", work.author)
        assertEquals(185_000L, work.duration)
        // The preview intent must carry the work's path, its row id and the song's network id.
        assertEquals(work.path, preview.getStringExtra("intent_path"))
        assertEquals(work.id.toLong(), preview.getLongExtra("intent_db_id", -1))
        assertEquals(1001L, preview.getLongExtra("intent_id", -1))
        assertNotNull(preview.getStringExtra("intent_title"))
        // Decodes a buffer sized for one MP3 frame of 1152 samples at 4 bytes each from the saved
        // path, so the file must be a readable MP3.
        LameDecoder(work.path).apply {
            decode(ByteBuffer.allocate(1152 * 4), false)
            close()
        }
    }
}
