package com.nornevio.qmmfcg

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nornevio.qmmfcg.ringtone.service.AudioService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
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
        // The data folder is resolved from the working directory the tests run in.
        server = SongServer(File("stubs/server/data"), AppUtils.getCredential()).start()
        // The app finds the server through this property. after() clears it, so a later test can't
        // reach a stopped server.
        System.setProperty("server.base_url", server.baseUrl)
    }

    override fun after() {
        server.stop()
        System.clearProperty("server.base_url")
    }
}

/** Runs the main looper until [done] holds (network calls run on their own threads meanwhile). */
fun waitFor(what: String = "condition", done: () -> Boolean) {
    // A 15 s limit. The looper is idled on every pass, and the 20 ms sleep leaves time for network
    // threads to finish.
    val deadline = System.currentTimeMillis() + 15_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // The limit is checked only after done(), so a condition met at the last pass still
        // passes.
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
        Thread.sleep(20)
    }
}

/** The app's audio service, handed to every screen that binds it (Robolectric needs the binder named). */
fun bindAudioService(): AudioService {
    // Every file the app plays reports 200 000 ms (200 s) and takes 0 ms to prepare.
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200_000, 0) }
    val app = RuntimeEnvironment.getApplication()
    val service = Robolectric.setupService(AudioService::class.java)
    val intent = Intent(app, AudioService::class.java)
    // Without this mapping, bindService to AudioService finds no binder under Robolectric.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, AudioService::class.java), service.onBind(intent))
    return service
}

/** Row [position] of the list, once laid out. */
fun RecyclerView.row(position: Int): View {
    waitFor("row $position") { findViewHolderForAdapterPosition(position) != null }
    // The row is looked up again because the holder found while waiting isn't kept.
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Each of [views] is shown, with a size, wholly inside its window, as a user must see it to tap it. */
fun assertOnScreen(vararg views: View) {
    shadowOf(Looper.getMainLooper()).idle()
    for (view in views) {
        // Throws for a view without an id, so only views with ids can be checked.
        val name = view.resources.getResourceEntryName(view.id)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val window = view.rootView
        assertTrue("$name is not shown", view.isShown && view.width > 0 && view.height > 0)
        // Left and top at 0 or more, and right and bottom at most the root's size. A view cut off
        // at any edge fails.
        assertTrue("$name lies outside the window", at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= window.width && at[1] + view.height <= window.height)
    }
}
