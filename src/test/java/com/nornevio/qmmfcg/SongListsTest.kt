/*
 * Tests that SongVM's top list, new-song list and search return the songs served by a local
 * SongServer that reads stubs/server/data. Each test gets a fresh server in startServer, and its
 * base URL is published through the "server.base_url" system property. Results are read from the
 * VM's LiveData by await, which pumps the Robolectric main looper until a value arrives.
 */
package com.nornevio.qmmfcg

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.dream.baselib.utils.AppUtils
import com.nornevio.qmmfcg.home.bean.QuerySong
import com.nornevio.qmmfcg.home.viewmodel.SongVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.SongServer
import java.io.File

/** The song lists and the search, from the server stand-in through SongVM. */
@RunWith(RobolectricTestRunner::class)
class SongListsTest {
    private lateinit var server: SongServer

    @Before
    fun startServer() {
        server = SongServer(File("stubs/server/data"), AppUtils.getCredential()).start()
        // The base URL is handed on through this system property; stopServer clears it again so a
        // later test cannot reach a stopped server.
        System.setProperty("server.base_url", server.baseUrl)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("server.base_url")
    }

    private fun MutableLiveData<List<QuerySong>>.await(): List<QuerySong> {
        // Waits at most 10 s. Each pass runs the main looper's pending tasks, which is where
        // posted LiveData values land, then sleeps 10 ms so network threads can proceed. An empty
        // list is non-null and ends the wait, which the no-match and offline cases rely on. A null
        // after the deadline makes value!! throw and fails the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value!!
    }

    @Test
    fun topListIsDecodedWithAbsoluteAddressesAndDurationsInMs() {
        val vm = SongVM()
        vm.getDreamTopList()
        val songs = vm._originalSongBeanList.await()

        assertEquals(listOf("晨光序曲", "海边的信", "星河慢板", "山谷回声"), songs.map { it.name })
        val first = songs[0]
        // The test name holds that durations come out in milliseconds: 185_000 is 3 min 5 s.
        assertEquals(185_000L, first.duration)
        assertEquals("林一帆", first.artists[0].name)
        // The addresses must be absolute, so they are expected as the server's base URL followed
        // by the file path.
        assertEquals(server.baseUrl + "files/song_1_accompaniment.wav", first.dreamAudioUrl)
        assertEquals(server.baseUrl + "files/cover_1.png", first.album.picUrl)
    }

    @Test
    fun searchFindsNamesHoldingTheKeywordAndNothingElse() {
        val vm = SongVM()
        vm.search("星")
        assertEquals(listOf("星河慢板"), vm._originalSongBeanList.await().map { it.name })

        val none = SongVM()
        none.search("不存在的歌")
        assertEquals(emptyList<QuerySong>(), none._originalSongBeanList.await())
    }

    @Test
    fun songServiceListsAndAnUnreachableServerGiveEmpty() {
        val vm = SongVM()
        vm.getNewSongList()
        assertEquals(listOf("晨光序曲", "雨后街角", "纸飞机之歌", "旧书店"), vm._newSongBeanList.await().map { it.name })

        // The server is stopped before this VM is made, and the expected result is an empty list,
        // not a null that would leave await waiting until its deadline.
        server.stop()
        val offline = SongVM()
        offline.getDreamTopList()
        assertTrue(offline._originalSongBeanList.await().isEmpty())
    }
}
