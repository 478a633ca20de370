/*
 * Drives SplashActivity in Robolectric from the plain launch intent, the uninstall-shortcut extra
 * and a "Foreground" extra, and checks whether the consent dialog shows and which activity is
 * started next. It also checks that UninstallRetainActivity's option row and checkbox toggle
 * together, and that HomeActivity changes tab on a "go_to_work" event. Consent given by one start
 * is remembered by later starts in the same test, so the order of starts within a test matters.
 */
package com.nornevio.qmmfcg

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.dream.common.manager.EntryManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dream.common.ui.activity.UninstallRetainActivity
import com.nornevio.qmmfcg.Splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** From the launcher (or its uninstall shortcut) through the consent dialog to the next screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A getter, so each use fetches the Application of the running test; Robolectric makes a new
     * one for every test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * setup runs create, start and resume, so the consent dialog is already shown when this
     * returns.
     */
    private fun start(intent: Intent = Intent(app, SplashActivity::class.java)): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()

    private fun SplashActivity.tap(id: Int) {
        findViewById<View>(id)!!.performClick()
        // Drains the main looper after the click so work the click posted has run before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firstStartAsksConsentAndAgreeOpensHome() {
        val splash = start()
        assertNotNull(splash.findViewById<TextView>(com.dream.baselib.R.id.content_tv))
        // nextStartedActivity removes the intent it returns, so a null here means nothing was
        // started before consent.
        assertNull(shadowOf(splash).nextStartedActivity)

        splash.tap(com.dream.baselib.R.id.agree_tv)

        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        // In this AdManager only init sets adInit, so true shows the ad layer was started by
        // agreeing.
        assertTrue(com.dream.common.adn.AdManager.adInit)
    }

    @Test
    fun disagreeLeavesAndStartsNothing() {
        val splash = start()
        splash.tap(com.dream.baselib.R.id.disagree_tv)

        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        // Nothing was agreed: the next start asks again.
        assertNotNull(start().findViewById<View>(com.dream.baselib.R.id.agree_tv))
    }

    @Test
    fun laterStartGoesStraightOnAndForegroundStartOnlyFinishes() {
        val first = start()
        first.tap(com.dream.baselib.R.id.agree_tv)
        // Robolectric keeps one started-activity queue for the whole application, so this drains
        // the first start's intent; otherwise the check on the second start would read it.
        shadowOf(first).nextStartedActivity

        val second = start()
        // The missing agree button shows the consent stored by the first start skips the dialog.
        assertNull(second.findViewById<View>(com.dream.baselib.R.id.agree_tv))
        assertEquals(HomeActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)

        // With type "Foreground" the splash only finishes and starts nothing.
        val foreground = start(Intent(app, SplashActivity::class.java).putExtra("type", "Foreground"))
        assertNull(shadowOf(foreground).nextStartedActivity)
        assertTrue(foreground.isFinishing)
    }

    @Test
    fun uninstallShortcutOpensRetainScreenWhoseRowsToggle() {
        val shortcut = Intent(app, SplashActivity::class.java).putExtra(EntryManager.EXTRA_ENTRY, EntryManager.ENTRY_UNINSTALL)
        val splash = start(shortcut)
        splash.tap(com.dream.baselib.R.id.agree_tv)
        val retainIntent = shadowOf(splash).nextStartedActivity
        assertEquals(UninstallRetainActivity::class.java.name, retainIntent.component!!.className)

        // The retain screen is built from the exact intent the splash started, so any extras it
        // carries reach it.
        val retain = Robolectric.buildActivity(UninstallRetainActivity::class.java, retainIntent).setup().get()
        val box = retain.findViewById<CheckBox>(com.dream.common.R.id.cb_option_2)!!
        // Clicking the row checks the box and selects the row together; clicking the box then
        // clears both, so the two stay in step whichever one is clicked.
        retain.findViewById<View>(com.dream.common.R.id.layout_option_2)!!.performClick()
        assertTrue(box.isChecked)
        assertTrue(retain.findViewById<View>(com.dream.common.R.id.layout_option_2)!!.isSelected)
        box.performClick() // the box's own click keeps the state it toggled to
        assertFalse(box.isChecked)
        assertFalse(retain.findViewById<View>(com.dream.common.R.id.layout_option_2)!!.isSelected)

        retain.findViewById<View>(com.dream.common.R.id.btn_keep)!!.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(retain).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeTakesGoToWorkToTheWorksTab() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertEquals(R.id.main_navigation_home, home.binding.bottomNavigation.selectedItemId)

        // Posts "go_to_work" on the "key" channel; idle lets the main-thread observer switch the
        // bottom navigation.
        LiveEventBus.get<Any>("key").post("go_to_work")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.main_navigation_work, home.binding.bottomNavigation.selectedItemId)
    }
}
