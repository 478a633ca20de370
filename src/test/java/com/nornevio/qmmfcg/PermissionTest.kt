/*
 * Exercises PermissionHelper.requestRecordAudioPermission on a plain activity. A granted
 * permission answers true at once, and a denied system prompt answers false. The next request then
 * shows the settings dialog without answering, and either dialog button closes it. Whether the
 * dialog is present is read through content_tv.
 */
package com.nornevio.qmmfcg

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dream.baselib.utils.PermissionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** PermissionHelper's rule: within a day of a denial a request goes to the settings dialog; a grant sets no wait. */
@RunWith(RobolectricTestRunner::class)
class PermissionTest {
    @Test
    fun aDenialSendsTheNextRequestToTheSettingsDialogAndAGrantDoesNot() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val answers = mutableListOf<Boolean>()

        // With the permission granted, both requests call back true and no dialog appears.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        PermissionHelper.requestRecordAudioPermission(activity) { answers += it }
        PermissionHelper.requestRecordAudioPermission(activity) { answers += it }
        assertEquals(listOf(true, true), answers)
        assertNull(activity.findViewById<TextView>(com.dream.baselib.R.id.content_tv))

        shadowOf(activity.application).denyPermissions(Manifest.permission.RECORD_AUDIO)
        PermissionHelper.requestRecordAudioPermission(activity) { answers += it }
        val prompt = shadowOf(activity).lastRequestedPermission
        // Feeds the recorded prompt back as denied (-1 is PERMISSION_DENIED) so the helper records
        // the denial.
        activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, intArrayOf(-1))
        waitFor("denied") { answers.size == 3 }
        assertEquals(false, answers[2])

        // Within the wait after the denial, the helper shows the dialog instead and does not call
        // back, so answers stays at three.
        PermissionHelper.requestRecordAudioPermission(activity) { answers += it }
        assertTrue(activity.findViewById<TextView>(com.dream.baselib.R.id.content_tv).text.contains("权限管理"))
        assertEquals(3, answers.size)

        // Either answer closes the dialog.
        activity.findViewById<View>(com.dream.baselib.R.id.disagree_tv).performClick()
        assertNull(activity.findViewById<TextView>(com.dream.baselib.R.id.content_tv))
        // The dialog is reopened to check that agree closes it too.
        PermissionHelper.requestRecordAudioPermission(activity) { answers += it }
        activity.findViewById<View>(com.dream.baselib.R.id.agree_tv).performClick()
        assertNull(activity.findViewById<TextView>(com.dream.baselib.R.id.content_tv))
    }
}
