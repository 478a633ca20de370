/*
 * Robolectric tests of KTVPreviewActivity, WorkPlayActivity, the works tab and CappellaFragment,
 * on works that work writes straight into the database along with a small file on disk. Before
 * each test, every MediaPlayer is set to report 60 s of media and all tables are emptied. extras
 * builds the intent keys the preview reads, and rows reads both kinds of work back to check what
 * survived. The screens are driven by performClick, with looper time advanced by idle or idleFor,
 * and waitFor is used where the outcome arrives from other threads.
 */
package com.nornevio.qmmfcg

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.nornevio.qmmfcg.cappella.CappellaFragment
import com.nornevio.qmmfcg.home.activity.KTVPreviewActivity
import com.nornevio.qmmfcg.room.AppDatabase
import com.nornevio.qmmfcg.room.bean.WorksBean
import com.nornevio.qmmfcg.work.activity.WorkPlayActivity
import com.nornevio.qmmfcg.work.fragment.WorkCappellaFragment
import com.nornevio.qmmfcg.work.fragment.WorkKtvFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.time.Duration

/** The preview of a take, the works tab with its player, and the a-cappella tab. */
@RunWith(RobolectricTestRunner::class)
class WorksTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val dao get() = AppDatabase.getInstance(app).worksDao()

    @Before
    fun fakeMediaAndNoWorks() {
        // MediaInfo(60_000, 0) gives every player a 60 000 ms duration and no preparation delay,
        // so playback starts at once and the 30 000 ms seek below falls inside it.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance(app).clearAllTables() }
    }

    private fun work(name: String, type: Int): WorksBean {
        // The file only has to exist; its 64 bytes are never decoded, because the shadow player
        // supplies the media info.
        val file = File(app.cacheDir, "$name.mp3").apply { writeBytes(ByteArray(64)) }
        val bean = WorksBean().apply { this.name = name; path = file.path; cType = type; networkId = 7; cTime = 1 }
        // The row id returned by insert is stored back on the bean, so intents carry it and the
        // tests can find the row by id.
        bean.id = runBlocking(Dispatchers.IO) { dao.insert(bean) }.toInt()
        return bean
    }

    private fun extras(work: WorksBean) = Intent()
        .putExtra("intent_title", work.name).putExtra("intent_path", work.path)
        .putExtra("intent_type", work.cType).putExtra("intent_db_id", work.id.toLong())

    /**
     * Both kinds together, so a row missing from both lists has been deleted.
     */
    private fun rows() = runBlocking(Dispatchers.IO) { dao.getKTVWorks() + dao.getCappellaWorks() }

    @Test
    fun previewPlaysTheTakeWithItsProgressAndLeavingUnsavedDeletesIt() {
        val take = work("试听", WorksBean.KTV)
        val preview = Robolectric.buildActivity(KTVPreviewActivity::class.java, extras(take).setClass(app, KTVPreviewActivity::class.java)).setup().get()
        preview.binding.ivPlayControl.performClick()
        assertTrue(preview.player!!.isPlaying)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // After 3 s of looper time, progress is in milliseconds and must be at least 2 000, and
        // the label reads 00:02 or 00:03 depending on when the last update tick fell.
        assertTrue(preview.binding.seekBar.progress >= 2_000)
        assertTrue(preview.binding.tvCurrentTime.text.toString() in setOf("00:02", "00:03"))

        preview.binding.ilHeader.imgReturn.performClick()
        // After return, tv_left in the dialog leaves without saving, which deletes the take; the
        // deletion ends asynchronously, so the test waits for finishing before reading the rows.
        preview.findViewById<TextView>(R.id.tv_left).performClick()
        waitFor("the take deleted") { preview.isFinishing }
        assertTrue(rows().none { it.id == take.id })
    }

    @Test
    fun savingTheTakeCopiesItToTheWorksAndGoesToTheWorksTab() {
        // The media permissions are granted beforehand, so saving is not held up by a permission
        // request.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
        )
        val take = work("保存", WorksBean.KTV)
        val preview = Robolectric.buildActivity(KTVPreviewActivity::class.java, extras(take).setClass(app, KTVPreviewActivity::class.java)).setup().get()
        preview.binding.llSave.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(preview).nextStartedActivity.component!!.className)
        // The copy is named after the take's title plus .mp3, in the directory KtvConfig.current()
        // gives.
        assertTrue(File(ktv.KtvConfig.current().dir, "保存.mp3").isFile)
        assertTrue(preview.isFinishing)
        assertTrue(rows().any { it.id == take.id })
    }

    @Test
    fun worksTabListsEachKindApartAndAWorkPlaysSeeksAndDeletes() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.bottomNavigation.selectedItemId = R.id.main_navigation_work
        waitFor("works tab") { home.workFragment.isResumed }
        val pages = home.workFragment.childFragmentManager
        // "f0" and "f1" are the tags ViewPager2's FragmentStateAdapter gives the pages at
        // positions 0 and 1, and a page exists only once it has been shown.
        waitFor("KTV page") { (pages.findFragmentByTag("f0") as Fragment?)?.isResumed == true }
        val ktvPage = pages.findFragmentByTag("f0") as WorkKtvFragment
        // The tables were emptied before the test, so the KTV page first shows its blank state.
        waitFor("blank state") { ktvPage.binding.llBlank.visibility == View.VISIBLE }

        val sung = work("唱过的歌", WorksBean.KTV)
        work("清唱一段", WorksBean.CAPPELLA)
        // Back to the works tab through the bottom navigation: the new works show.
        home.binding.bottomNavigation.selectedItemId = R.id.main_navigation_home
        home.binding.bottomNavigation.selectedItemId = R.id.main_navigation_work
        waitFor("KTV works") { ktvPage.adapter.data.map { it.name } == listOf("唱过的歌") }
        // Selecting the second tab creates the a-cappella page, which then lists only the
        // a-cappella work.
        home.workFragment.binding.tabLayout.getTabAt(1)!!.select()
        waitFor("cappella works") { (pages.findFragmentByTag("f1") as WorkCappellaFragment?)?.adapter?.data?.map { it.name } == listOf("清唱一段") }

        waitFor("row") { ktvPage.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        ktvPage.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(WorkPlayActivity::class.java.name, open.component!!.className)
        // The work's row id reaches WorkPlayActivity as a Long extra; -1 would mean the extra is
        // missing.
        assertEquals(sung.id.toLong(), open.getLongExtra("intent_db_id", -1))

        val player = Robolectric.buildActivity(WorkPlayActivity::class.java, open).setup().get()
        player.binding.ivPlayControl.performClick()
        assertTrue(player.player!!.isPlaying)
        // Calls the listener directly with fromUser true, as a drag would, seeking to 30 000 ms of
        // the 60 000 ms media.
        shadowOf(player.binding.seekBar).onSeekBarChangeListener.onProgressChanged(player.binding.seekBar, 30_000, true)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(player.player!!.currentPosition >= 30_000)
        // Deleting removes both the row and the file at the work's path.
        player.binding.llDelete.performClick()
        waitFor("deleted") { player.isFinishing }
        assertTrue(rows().none { it.id == sung.id })
        assertFalse(File(sung.path).exists())
    }

    @Test
    fun cappellaAsksForTheMicrophoneThenRecordsAndSavesTheNamedTake() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.bottomNavigation.selectedItemId = R.id.main_navigation_ktv
        waitFor("cappella tab") { home.ktvFragment.isResumed }
        val tab: CappellaFragment = home.ktvFragment

        // Without RECORD_AUDIO, the first tap shows the permission popup; tv_left declines it, so
        // no recorder is made.
        tab.binding.llStart.performClick()
        assertEquals(home.getString(R.string.popup_record_permission), home.findViewById<TextView>(R.id.tv_content).text.toString())
        home.findViewById<TextView>(R.id.tv_left).performClick()
        assertNull(tab.recorder)

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        tab.binding.llStart.performClick()
        assertTrue(tab.recorder != null)
        assertEquals(View.VISIBLE, tab.binding.llPause.visibility)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // time3 shows the seconds counted: "03" after 3 s of looper time.
        assertEquals("03", tab.binding.time3.text.toString())

        tab.binding.llPause.performClick()
        assertEquals(View.VISIBLE, tab.binding.llContinue.visibility)
        tab.binding.llContinue.performClick()
        assertEquals(View.VISIBLE, tab.binding.llPause.visibility)
        tab.binding.llRestart.performClick()
        // In the restart dialog tv_left confirms, so the counter goes back to "00".
        home.findViewById<TextView>(R.id.tv_left).performClick()
        assertEquals("00", tab.binding.time3.text.toString())

        tab.binding.llFinish.performClick()
        // Finishing asks for confirmation; tv_right goes on to the naming dialog, and the name
        // typed there becomes the saved work's name.
        home.findViewById<TextView>(R.id.tv_right).performClick()
        home.findViewById<EditText>(R.id.et_name).setText("我的清唱")
        home.findViewById<TextView>(R.id.tv_confirm).performClick()
        waitFor("saved take") { rows().any { it.name == "我的清唱" } }
        assertEquals(WorksBean.CAPPELLA, rows().single { it.name == "我的清唱" }.cType)
        waitFor("start again") { tab.binding.llStart.visibility == View.VISIBLE }
    }
}
