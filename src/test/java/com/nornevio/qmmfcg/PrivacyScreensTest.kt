/*
 * Robolectric tests of the common privacy screens. They check that the list's rows start their
 * activities, that WebActivity loads the asset pages, and that the personalisation switch persists
 * across instances. They also check that the bottom of a page is flagged once per load through
 * jsBridge.canTrigger, that empty feedback is refused, and that the title's back button finishes
 * the screen. open builds and sets up an activity from an intent; clickOpens clicks a view and
 * reads the next started intent.
 */
package com.nornevio.qmmfcg

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dream.common.R
import com.dream.common.ui.activity.CommonPrivacyListActivity
import com.dream.common.ui.activity.ContactUsActivity
import com.dream.common.ui.activity.GatheInformationActivity
import com.dream.common.ui.activity.SdkListActivity
import com.dream.common.ui.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The privacy list with its pages and switch, and the feedback screen. */
@RunWith(RobolectricTestRunner::class)
class PrivacyScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    private fun Activity.clickOpens(id: Int): Intent {
        findViewById<View>(id)!!.performClick()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun rowsOpenTheirScreensAndThePagesLoad() {
        val list = open(CommonPrivacyListActivity::class.java)
        assertEquals(GatheInformationActivity::class.java.name, list.clickOpens(R.id.layout_collected_info).component!!.className)
        assertEquals(SdkListActivity::class.java.name, list.clickOpens(R.id.layout_sdk_sharing).component!!.className)

        // Each policy row starts WebActivity; the test then opens that very intent and checks the
        // file URL it loaded and that the asset exists with a body.
        for ((row, page) in listOf(R.id.layout_user_agreement to "user_agreement.html", R.id.layout_privacy_policy to "privacy_policy.html")) {
            val intent = list.clickOpens(row)
            assertEquals(WebActivity::class.java.name, intent.component!!.className)
            val web = open(WebActivity::class.java, intent)
            assertEquals("file:///android_asset/$page", shadowOf(web.binding.webView).lastLoadedUrl)
            assertTrue(app.assets.open(page).bufferedReader().readText().contains("<body>"))
        }
    }

    @Test
    fun personalisationSwitchIsStoredAndShownOnReopen() {
        val list = open(CommonPrivacyListActivity::class.java)
        // The switch starts checked; after one click it reads unchecked in a fresh activity, so
        // the value is stored rather than held by the instance.
        assertTrue(list.binding.switchPersonalization.isChecked)
        list.binding.switchPersonalization.performClick()
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast())

        assertFalse(open(CommonPrivacyListActivity::class.java).binding.switchPersonalization.isChecked)
    }

    @Test
    fun pageBottomIsReportedOncePerLoad() {
        val web = open(WebActivity::class.java, Intent(app, WebActivity::class.java).putExtra(WebActivity.EXTRA_URL, "file:///android_asset/privacy_policy.html"))
        val webView = web.binding.webView
        // onPageFinished is called by hand because Robolectric does not really load the page; it
        // arms canTrigger.
        shadowOf(webView).webViewClient.onPageFinished(webView, "file:///android_asset/privacy_policy.html")
        assertTrue(web.jsBridge.canTrigger)

        // One pixel of scroll counts as the bottom here; reaching it sets bottomReached and
        // disarms canTrigger until the next load.
        webView.scrollTo(0, 1)
        assertTrue(web.bottomReached)
        assertFalse(web.jsBridge.canTrigger)
    }

    @Test
    fun feedbackIsRefusedWhenEmptyAndAcceptedWhenFilled() {
        val screen = open(ContactUsActivity::class.java)
        // With the field empty the screen shows a toast and stays open; once text is entered it
        // thanks the user and finishes.
        screen.binding.btnSubmit.performClick()
        assertEquals(app.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)

        screen.binding.etFeedback.setText("歌词不同步")
        screen.binding.btnSubmit.performClick()
        assertEquals(app.getString(R.string.feedback_thanks), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun titleBackClosesTheScreen() {
        val screen = open(GatheInformationActivity::class.java)
        // tv_back is the TitleView's back button, which finishes the activity it unwraps from its
        // context.
        screen.findViewById<View>(R.id.tv_back)!!.performClick()
        assertTrue(screen.isFinishing)
    }
}
