/*
 * Robolectric tests cover the ringtone tab on the home screen, the list page its banner opens, and
 * the play screen. They check what the bound AudioService plays against what the rows and buttons
 * show. ringtoneTab() is the shared entry: it selects the ringtone tab and waits for the fragment
 * to resume with its four items, and the tests take rows and started intents from it. Repeat taps
 * go through tapAgain, and likes, downloads and the ringtone are checked in music_list,
 * music_Cache and the system default URI.
 */
package com.nornevio.qmmfcg

import android.app.AppOpsManager
import android.content.ComponentName
import android.os.Looper
import android.os.Process
import android.content.Intent
import android.media.RingtoneManager
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dream.baselib.utils.AppUtils
import com.nornevio.qmmfcg.ringtone.RingtoneFragment
import com.nornevio.qmmfcg.ringtone.activity.RingtoneListPageActivity
import com.nornevio.qmmfcg.ringtone.activity.RingtonePlayActivity
import com.nornevio.qmmfcg.ringtone.bean.Data
import com.nornevio.qmmfcg.ringtone.service.AudioService
import com.nornevio.qmmfcg.ringtone.utils.AudioFileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The ringtone tab, the list page and the play screen, on the audio service and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RingtoneTest {
    /**
     * Applied around each test; the lists and songs the screens load come with it in place.
     */
    @get:Rule
    val server = TestServer()
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var service: AudioService

    @Before
    fun bindTheAudioService() {
        // Bound before every test so each assertion can read the player and the current item from
        // the service.
        service = bindAudioService()
    }

    /**
     * Returns the home activity too, so tests can read the intents it starts. The wait requires
     * exactly four items, the size of category 1.
     */
    private fun ringtoneTab(): Pair<HomeActivity, RingtoneFragment> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.bottomNavigation.selectedItemId = R.id.main_navigation_ringtone
        waitFor("category 1") { home.ringtoneFragment.isResumed && home.ringtoneFragment.musicAdapter.data.size == 4 }
        return home to home.ringtoneFragment
    }

    /**
     * Spaces a repeat tap one second after the previous one on the shadow clock before clicking.
     */
    private fun tapAgain(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
    }

    @Test
    fun tabListsCategoryOneAndARowPlaysAndPausesThroughTheService() {
        val (_, tab) = ringtoneTab()
        assertEquals(listOf("清晨鸟鸣", "海浪轻拍", "风铃叮咚", "古筝流水"), tab.musicAdapter.data.map { it.title })

        // Row 1 is the second item, id 2002, and both the service and the adapter's selectedItemId
        // must name it.
        val play = tab.binding.musicRly.row(1).findViewById<View>(R.id.btn_play)
        play.performClick()
        waitFor("playing") { service.player!!.isPlaying }
        assertEquals("2002", service.currentId())
        assertEquals("2002", tab.musicAdapter.selectedItemId)

        // Tapping the same button again pauses, and isPlaying is false at once with no wait.
        tapAgain(play)
        assertFalse(service.player!!.isPlaying)
    }

    @Test
    fun bannerOpensItsListPageWhichListsPlaysPausesAndGoesBack() {
        val (home, tab) = ringtoneTab()
        // The banner's ViewPager2 holds its RecyclerView as its first child, and the row at the
        // current item is clicked to open the page.
        val pager = tab.binding.banner.viewPager2
        (pager.getChildAt(0) as RecyclerView).row(pager.currentItem).performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(RingtoneListPageActivity::class.java.name, open.component!!.className)
        // The page is built from this same intent, so the mType extra of 1 decides which list it
        // loads.
        assertEquals("1", open.getStringExtra("mType"))

        val page = Robolectric.buildActivity(RingtoneListPageActivity::class.java, open).setup().get()
        waitFor("list 317133") { page.musicAdapter.data.isNotEmpty() }
        assertEquals(listOf("清晨鸟鸣", "电子脉冲", "复古电话", "雨滴节奏", "星空序曲", "水晶音符"), page.musicAdapter.data.map { it.title })
        // Tapping the row itself plays it, and the service's current id must match the adapter
        // item at that position.
        page.binding.musicRly.row(1).performClick()
        waitFor("playing") { service.player!!.isPlaying && service.currentId() == page.musicAdapter.data[1].id }
        tapAgain(page.binding.musicRly.row(1))
        assertFalse(service.player!!.isPlaying)
        // Another row plays: the mark leaves the row before.
        page.binding.musicRly.row(2).performClick()
        waitFor("row 2 playing") { service.player!!.isPlaying && service.currentId() == page.musicAdapter.data[2].id }
        val marks = (1..2).map { page.binding.musicRly.row(it).findViewById<View>(R.id.ll_playing_indicator).visibility }
        assertEquals(listOf(View.GONE, View.VISIBLE), marks)
        // A song slow to load: the mark moves at the tap, before it plays.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200_000, 60_000) }
        page.binding.musicRly.row(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val moved = listOf(0, 2).map { page.binding.musicRly.row(it).findViewById<View>(R.id.ll_playing_indicator).visibility }
        assertEquals(listOf(View.VISIBLE, View.GONE), moved)
        page.binding.bntBack.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun playScreenPlaysSeeksLikesDownloadsAndSetsTheRingtone() {
        val (home, tab) = ringtoneTab()
        // Row 0 plays first. A second tap on the row that is now playing opens the play screen
        // with that item as the item extra.
        tab.binding.musicRly.row(0).performClick()
        waitFor("playing") { service.player!!.isPlaying }
        tapAgain(tab.binding.musicRly.row(0))
        val open = shadowOf(home).nextStartedActivity
        assertEquals(RingtonePlayActivity::class.java.name, open.component!!.className)
        // The song the screen opened with; later checks show the buttons act on the song shown
        // instead.
        val song = open.getParcelableExtra<Data>("item")!!

        val screen = Robolectric.buildActivity(RingtonePlayActivity::class.java, open).setup().get()
        screen.binding.run { assertOnScreen(tvMusicName, btnPlayPause, seekBar, bntXihuan, bntDownload, bntSettingRingtone, bntShang, bntXia) }
        // Previous from the first song wraps to the last, next from there back to the first, then on to the second.
        screen.binding.bntShang.performClick()
        // Four songs are listed, so stepping back from the first lands on the fourth, 古筝流水.
        waitFor("previous") { service.current()!!.title == "古筝流水" && screen.binding.tvMusicName.text == "古筝流水" }
        screen.binding.bntXihuan.performClick()
        waitFor("first liked") { AppUtils.getPrefsString("music_list").contains("古筝流水") }
        screen.binding.bntXia.performClick()
        waitFor("next") { service.current()!!.title == "清晨鸟鸣" && screen.binding.tvMusicName.text == "清晨鸟鸣" }
        tapAgain(screen.binding.bntXia)
        waitFor("next again") { service.current()!!.title == "海浪轻拍" && screen.binding.tvMusicName.text == "海浪轻拍" }
        val shown = service.current()!!
        // 03:20 is 200 seconds, so the player must report a 200,000 ms duration for this song.
        waitFor("length shown") { screen.binding.tvTotalTime.text == "03:20" }
        screen.binding.btnPlayPause.performClick()
        assertFalse(service.player!!.isPlaying)
        screen.binding.btnPlayPause.performClick()
        assertTrue(service.player!!.isPlaying)
        // A user change to 50 on a 100-step bar is half of the 200,000 ms song, so the position
        // must reach 100,000 ms.
        shadowOf(screen.binding.seekBar).onSeekBarChangeListener.onProgressChanged(screen.binding.seekBar, 50, true)
        waitFor("seek") { service.player!!.currentPosition >= 100_000 }

        // The buttons act on the song shown, not the one the screen opened with; one tap likes it after a song change.
        tapAgain(screen.binding.bntXihuan)
        waitFor("liked") { AppUtils.getPrefsString("music_list").contains(shown.title) }
        assertFalse(AppUtils.getPrefsString("music_list").contains(song.title))
        // Opened on a liked song, the heart is filled and the first tap unlikes it.
        val again = Robolectric.buildActivity(RingtonePlayActivity::class.java, Intent(open).putExtra("item", shown)).setup().get()
        // A fresh screen opened on the shown song, which is now liked. The heart's resource tells
        // filled (icon_xihuan_s) from empty (icon_xihuan).
        assertEquals(R.drawable.icon_xihuan_s, shadowOf(again.binding.bntXihuan.drawable).createdFromResId)
        again.binding.bntXihuan.performClick()
        waitFor("unliked") { !AppUtils.getPrefsString("music_list").contains(shown.title) }
        assertEquals(R.drawable.icon_xihuan, shadowOf(again.binding.bntXihuan.drawable).createdFromResId)
        // Unliking one song leaves the other liked song in the stored list.
        assertTrue(AppUtils.getPrefsString("music_list").contains("古筝流水"))

        // The first screen is still showing the same song, so the download is checked under that
        // title.
        screen.binding.bntDownload.performClick()
        waitFor("downloaded") { AppUtils.getPrefsString("music_Cache").contains(shown.title) }
        assertTrue(AudioFileUtils.fileOf(app, shown.title).length() > 44)

        // A content URI is made the current ringtone first, so the wait only passes once it has
        // been replaced by the saved .wav file.
        Settings.System.putString(app.contentResolver, Settings.System.RINGTONE, "content://media/internal/audio/media/1")
        val appOps = app.getSystemService(AppOpsManager::class.java)
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        assertTrue(Settings.System.canWrite(app))
        screen.binding.bntSettingRingtone.performClick()
        waitFor("ringtone set") {
            RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE).toString().endsWith(".wav")
        }
        // Play/pause tapped before the service connects.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, AudioService::class.java))
        // With AudioService unbindable this screen never connects, and the test passes only if the
        // tap does not throw.
        Robolectric.buildActivity(RingtonePlayActivity::class.java, open).setup().get().binding.btnPlayPause.performClick()
    }
}
