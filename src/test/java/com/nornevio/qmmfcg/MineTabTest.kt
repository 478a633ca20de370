/*
 * A single Robolectric test walks the bottom navigation. Selecting Mine hides the home fragment.
 * Each Mine entry is then clicked in turn, and its effect is checked through the clipboard, the
 * latest toast, or the next started activity. Finally, switching to the works tab hides Mine.
 */
package com.nornevio.qmmfcg

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.dream.common.ui.activity.CommonPrivacyListActivity
import com.dream.common.ui.activity.ContactUsActivity
import com.nornevio.qmmfcg.mine.MineFragment
import com.nornevio.qmmfcg.ringtone.activity.RingtoneCacheActivity
import com.nornevio.qmmfcg.ringtone.activity.RingtoneCollectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The bottom navigation and the Mine tab's entries. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    @Test
    fun bottomNavigationShowsEachTabAndMineOpensItsScreens() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.bottomNavigation.selectedItemId = R.id.main_navigation_mine
        // The wait needs Mine both resumed and not hidden; the home fragment is only hidden, not
        // removed.
        waitFor("Mine tab") { home.mineFragment.isResumed && !home.mineFragment.isHidden }
        assertTrue(home.homeFragment.isHidden)
        val mine: MineFragment = home.mineFragment

        assertTrue(mine.binding.tv2.text.startsWith("设备码："))
        mine.binding.run { assertOnScreen(tv2, tvVersion, rlContact, rlVersion, rlOpinion, rlPrivacy, ivCollection, ivCache) }
        mine.binding.rlContact.performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        // The contact row copies the contact email string to the clipboard.
        assertEquals(home.getString(R.string.contact_us_email), clipboard.primaryClip!!.getItemAt(0).text)

        mine.binding.rlVersion.performClick()
        assertEquals("暂无新版本", ShadowToast.getTextOfLatestToast())

        // The clicks run in order and each nextStartedActivity is read right after its click, so
        // the list pairs each row with the screen it opened.
        val opened = listOf<View>(mine.binding.rlOpinion, mine.binding.rlPrivacy, mine.binding.ivCollection, mine.binding.ivCache).map {
            it.performClick()
            shadowOf(home).nextStartedActivity.component!!.className
        }
        assertEquals(
            listOf(ContactUsActivity::class, CommonPrivacyListActivity::class, RingtoneCollectionActivity::class, RingtoneCacheActivity::class)
                .map { it.java.name },
            opened
        )

        // Switching to the works tab must in turn hide Mine.
        home.binding.bottomNavigation.selectedItemId = R.id.main_navigation_work
        waitFor("works tab") { home.workFragment.isResumed && !home.workFragment.isHidden }
        assertTrue(home.mineFragment.isHidden)
    }
}
