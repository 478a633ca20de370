/*
 * Robolectric tests drive the ringtone search, collection and downloads screens through their
 * bindings and adapters. They check the results in shared preferences, started intents, the
 * default ringtone URI and view visibility. Each test runs with the TestServer rule applied and
 * the AudioService bound in @Before, so taps that play can be checked against the service. The
 * liked list and the downloads list are seeded and read as JSON strings under the preference keys
 * music_list and music_Cache.
 */
package com.nornevio.qmmfcg

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.media.RingtoneManager
import android.os.Process
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.JsonUtils
import com.nornevio.qmmfcg.ringtone.activity.RingtoneCacheActivity
import com.nornevio.qmmfcg.ringtone.activity.RingtoneCollectionActivity
import com.nornevio.qmmfcg.ringtone.activity.RingtoneSearchActivity
import com.nornevio.qmmfcg.ringtone.bean.Data
import com.nornevio.qmmfcg.ringtone.fragment.CollectRingtonesFragment
import com.nornevio.qmmfcg.ringtone.service.AudioService
import com.nornevio.qmmfcg.ringtone.utils.AudioFileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Ringtone search, the collection, the downloads page and the rows' actions. */
@RunWith(RobolectricTestRunner::class)
class RingtoneScreensTest {
    @get:Rule
    val server = TestServer()
    /**
     * A getter, so each use fetches the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var service: AudioService

    @Before
    fun bindTheAudioService() {
        service = bindAudioService()
    }

    /**
     * Opens a set-up search screen, submits the keyword with the search button, and returns once
     * the adapter holds at least one result. A keyword with no match would therefore never satisfy
     * this wait.
     */
    private fun searchFor(keyword: String): RingtoneSearchActivity {
        val search = Robolectric.buildActivity(RingtoneSearchActivity::class.java).setup().get()
        search.binding.edSearch.setText(keyword)
        search.binding.bntSearch.performClick()
        waitFor("results") { search.musicAdapter.data.isNotEmpty() }
        return search
    }

    private fun ringtone(id: String, title: String) = Data().apply {
        this.id = id
        this.title = title
        // The file name takes only the id's last character: id 2003 maps to files/ringtone_3.wav
        // under the rule's base URL, so ids 2003 and 2013 would share one file.
        audiourl = server.server.baseUrl + "files/ringtone_${id.takeLast(1)}.wav"
    }

    /**
     * Marks the WRITE_SETTINGS app-op allowed for this process's uid and package on the shadow
     * AppOpsManager, so Settings.System.canWrite reports true for the app.
     */
    private fun allowSystemSettings() {
        val appOps = app.getSystemService(AppOpsManager::class.java)
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    @Test
    fun searchShowsTheRingtonesHoldingTheKeywordOrTheEmptyState() {
        // The keyword matches exactly one title, and the play button on that first row must start
        // the service on item 2008.
        val search = searchFor("雨")
        assertEquals(listOf("雨滴节奏"), search.musicAdapter.data.map { it.title })
        search.binding.musicRly.row(0).findViewById<View>(R.id.btn_play).performClick()
        waitFor("playing") { service.player!!.isPlaying && service.currentId() == "2008" }

        // A second search on the same screen, with a keyword that matches nothing, must swap the
        // list for the empty-state view rather than keep the old row.
        search.binding.edSearch.setText("无此铃声")
        search.binding.bntSearch.performClick()
        waitFor("empty state") { search.binding.tvZanwu.visibility == View.VISIBLE }
        assertEquals(View.GONE, search.binding.musicRly.visibility)
    }

    @Test
    fun collectionShowsTheLikedRingtonesSharesThemAndDeletesThemOnConfirming() {
        // Two liked items are stored as JSON before the screen is built, so its first load reads
        // them.
        AppUtils.putPrefsString("music_list", JsonUtils.toJson(listOf(ringtone("2001", "清晨鸟鸣"), ringtone("2005", "复古电话"))))
        val collection = Robolectric.buildActivity(RingtoneCollectionActivity::class.java).setup().get()
        waitFor("liked ringtones") { collection.musicAdapter.data.size == 2 }

        collection.binding.tvManage.performClick()
        collection.binding.llCheckAll.performClick()
        assertTrue(collection.musicAdapter.data.all { it.isSelect })
        collection.binding.llShape.performClick()
        // The started intent carries the share intent in EXTRA_INTENT, as a chooser does, so the
        // text is read from the inner intent. It must name the second item, which shows that every
        // pick went into the text.
        val share = shadowOf(collection).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("复古电话"))

        // Sharing clears the picks: one tap of 全选 selects all again.
        collection.binding.llCheckAll.performClick()
        assertTrue(collection.musicAdapter.data.all { it.isSelect })
        collection.binding.llDelete.performClick()
        // Delete asks first in a dialog. Only its confirm button clears the stored list to the
        // JSON empty array and empties the adapter.
        ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.btn_confirm).performClick()
        assertEquals("[]", AppUtils.getPrefsString("music_list"))
        assertEquals(0, collection.musicAdapter.data.size)
        // No wallpaper collected: the wallpaper tab shows the empty image.
        collection.binding.categoryTabs.getTabAt(0)!!.select()
        assertEquals(View.VISIBLE, collection.binding.ivUncollect.visibility)
    }

    @Test
    fun cacheListsADownloadedRingtoneAndSetsItAsTheRingtone() {
        val song = ringtone("2003", "风铃叮咚")
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The file is written under the item's title before the downloads list is stored, so the
        // page lists a download whose file exists.
        AudioFileUtils.saveAudio(home, ByteArray(100), song.title)
        AppUtils.putPrefsString("music_Cache", JsonUtils.toJson(listOf(song)))
        val cache = Robolectric.buildActivity(RingtoneCacheActivity::class.java).setup().get()
        // The downloads page is the fragment tagged f0. The cast is nullable because the fragment
        // may not be attached yet while the wait runs.
        waitFor("downloads page") { (cache.supportFragmentManager.findFragmentByTag("f0") as CollectRingtonesFragment?)?.isResumed == true }
        val page = cache.supportFragmentManager.findFragmentByTag("f0") as CollectRingtonesFragment
        assertEquals(listOf("风铃叮咚"), page.musicAdapter.data.map { it.title })

        // Without the settings permission, tapping the row asks for ACTION_MANAGE_WRITE_SETTINGS
        // for a result. The test grants the app-op and then delivers RESULT_OK, after which the
        // default ringtone must point at the saved file.
        page.binding.musicRly.row(0).performClick()
        val settings = shadowOf(cache).nextStartedActivityForResult
        assertEquals(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.intent.action)
        allowSystemSettings()
        shadowOf(cache).receiveResult(settings.intent, Activity.RESULT_OK, null)
        waitFor("ringtone set") {
            RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE) == android.net.Uri.fromFile(AudioFileUtils.fileOf(app, song.title))
        }

        // Taking the download off removes its row at once.
        page.binding.musicRly.row(0).findViewById<View>(R.id.v_download).performClick()
        assertEquals(listOf<Data>(), page.musicAdapter.data)
        assertEquals("[]", AppUtils.getPrefsString("music_Cache"))
    }

    @Test
    fun rowActionsDownloadTheRingtoneAndSetItAsTheRingtone() {
        val search = searchFor("星空")
        val row = search.binding.musicRly.row(0)

        row.findViewById<View>(R.id.v_download).performClick()
        waitFor("downloaded") { AppUtils.getPrefsString("music_Cache").contains("星空序曲") }
        // A WAV header is 44 bytes, so a larger file also holds audio data.
        assertTrue(AudioFileUtils.fileOf(app, "星空序曲").length() > 44)

        // The media read permissions, including the partial visual-access one, are granted
        // together with the settings app-op before the apply button is used.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
        )
        allowSystemSettings()
        // Twice: the second request reads the permission time that the first one stored.
        repeat(2) {
            // Each pass moves the clock a second and clears the ringtone first. The second pass
            // can then only succeed if the apply button set the ringtone again, not by reusing the
            // first pass's value.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE, null)
            search.binding.musicRly.row(0).findViewById<View>(R.id.btn_apply).performClick()
            waitFor("ringtone set") {
                RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE) == android.net.Uri.fromFile(AudioFileUtils.fileOf(app, "星空序曲"))
            }
        }
    }
}
