package com.nornevio.qmmfcg

import android.os.Looper
import com.dream.baselib.utils.AppUtils
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import server.SongServer
import java.io.File

/** The server stand-in for one test, with the app pointed at it. */
class TestServer : ExternalResource() {
    lateinit var server: SongServer

    override fun before() {
        server = SongServer(File("stubs/server/data"), AppUtils.getCredential()).start()
        System.setProperty("server.base_url", server.baseUrl)
    }

    override fun after() {
        server.stop()
        System.clearProperty("server.base_url")
    }
}

/** Runs the main looper until [done] holds (network calls run on their own threads meanwhile). */
fun waitFor(what: String = "condition", done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
        Thread.sleep(20)
    }
}
