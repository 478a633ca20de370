package com.nornevio.qmmfcg

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.SongServer
import java.io.File
import java.time.Duration

/**
 * The start command (README): starts the server stand-in, boots the app in Robolectric from the
 * manifest's launcher activity, lets it run for a while (the host's part only: no taps) and saves the screen it shows as
 * target/start-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val server = SongServer(File("stubs/server/data"), com.dream.baselib.utils.AppUtils.getCredential()).start()
        System.setProperty("server.base_url", server.baseUrl)
        // The launcher activity is read from the manifest; !! fails if none is declared.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(android.app.Activity::class.java), launch)
            .setup().get()
        // "start.seconds" defaults to 5. idleFor moves the looper clock, not wall time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(System.getProperty("start.seconds", "5").toLong()))
        val screen = activity.window.decorView
        // createBitmap throws if the decor view has not been laid out to a non-zero size.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val out = File(System.getProperty("start.screenshot", "target/start-screen.png"))
        // PNG is lossless, so the quality value 100 has no effect.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${activity.javaClass.name} shown; screen saved to ${out.absolutePath}")
        server.stop()
    }
}
