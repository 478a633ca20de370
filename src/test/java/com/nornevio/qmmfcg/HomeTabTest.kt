/*
 * Robolectric tests that drive HomeActivity and SongSearchActivity against a TestServer rule. They
 * wait for the tab fragments' adapters to fill, tap rows, and check the started activity and its
 * extras. They also check the blank state when the server gives no answer. The tab fragments are
 * found by the pager tags "f0" and "f2".
 */
package com.nornevio.qmmfcg

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.nornevio.qmmfcg.home.activity.KTVSingActivity
import com.nornevio.qmmfcg.home.activity.SongSearchActivity
import com.nornevio.qmmfcg.home.bean.QuerySong
import com.nornevio.qmmfcg.home.fragment.HotSongFragment
import com.nornevio.qmmfcg.home.fragment.OriginalSongFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Home tab and the song search, on the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    /**
     * The rule runs the server around each test; the second test stops it before the activity is
     * built.
     */
    @get:Rule
    val server = TestServer()

    /**
     * A row has a view holder only after it is laid out, so the helper waits for the holder before
     * clicking its item view.
     */
    private fun RecyclerView.tap(position: Int) {
        waitFor("row $position") { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun homeTabListsTheTabsSongsAndATapOpensTheSongForSinging() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val pages = home.homeFragment.childFragmentManager
        // The fragment may not exist yet, hence the safe casts; the wait ends when the hot list
        // holds four songs.
        waitFor("hot songs") { (pages.findFragmentByTag("f0") as HotSongFragment?)?.adapter?.data?.size == 4 }
        val hot = pages.findFragmentByTag("f0") as HotSongFragment
        assertEquals("晨光序曲", hot.adapter.data[0].name)

        hot.binding.recyclerView.tap(1)
        // nextStartedActivity pops the recorded intent, so each start can be read only once.
        val sing = shadowOf(home).nextStartedActivity
        assertEquals(KTVSingActivity::class.java.name, sing.component!!.className)
        assertEquals("海边的信", sing.getParcelableExtra<QuerySong>("intent_ttt")!!.name)

        home.homeFragment.binding.tabLayout.getTabAt(2)!!.select()
        waitFor("original songs") { (pages.findFragmentByTag("f2") as OriginalSongFragment?)?.adapter?.data?.size == 3 }
    }

    @Test
    fun aTabWithNoAnswerShowsItsBlankState() {
        // With the server stopped the request fails, and the fragment is expected to show llBlank
        // and hide the list.
        server.server.stop()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val pages = home.homeFragment.childFragmentManager
        waitFor("blank state") { (pages.findFragmentByTag("f0") as HotSongFragment?)?.binding?.llBlank?.visibility == View.VISIBLE }
        assertEquals(View.GONE, (pages.findFragmentByTag("f0") as HotSongFragment).binding.recyclerView.visibility)
    }

    @Test
    fun searchShowsTheSongsHoldingTheKeywordOrTheBlankState() {
        val search = Robolectric.buildActivity(SongSearchActivity::class.java).setup().get()
        search.findViewById<EditText>(R.id.editText).setText("星")
        search.binding.tvSearch.performClick()
        waitFor("results") { search.searchAdapter.value.data.isNotEmpty() }
        assertEquals(listOf("星河慢板"), search.searchAdapter.value.data.map { it.name })
        assertEquals(View.GONE, search.binding.llBlank.visibility)

        search.binding.recyclerView.tap(0)
        assertEquals(KTVSingActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)

        // A keyword that matches no song must replace the earlier results with the blank state.
        search.binding.editText.setText("无此歌")
        search.binding.tvSearch.performClick()
        waitFor("blank state") { search.binding.llBlank.visibility == View.VISIBLE }
        assertEquals(View.GONE, search.binding.recyclerView.visibility)
    }
}
