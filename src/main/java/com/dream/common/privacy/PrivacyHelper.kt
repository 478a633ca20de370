package com.dream.common.privacy

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.dream.baselib.permission.PermissionCenterDialog
import com.dream.baselib.utils.AppUtils
import com.dream.common.R
import com.dream.common.StartupInitCoroutine
import com.dream.common.ui.activity.WebActivity
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

/** The user's consent to the privacy terms, asked once, before anything else starts. */
object PrivacyHelper {
    private const val KEY_AGREED = "privacy_agreed"

    /**
     * Runs [onAgree] and starts the consent-bound services when the user has agreed, asking first
     * on the first start. Disagreeing closes [activity] and starts nothing.
     */
    fun checkPrivacy(activity: FragmentActivity, onAgree: () -> Unit) {
        // Once agreed, later starts skip the dialog.
        if (AppUtils.getMmkvBoolean(KEY_AGREED, false)) {
            agreed(activity, onAgree)
            return
        }
        // Agreeing stores the flag before agreed runs; disagreeing stores nothing, so the dialog
        // comes back on the next start.
        val consent = PermissionCenterDialog(activity, activity.getString(R.string.privacy_consent_content), {
            AppUtils.putMmkvValue(true, KEY_AGREED)
            agreed(activity, onAgree)
        }, { activity.finish() })
        // Back and outside taps cannot close it, so the user must pick one of the two buttons.
        XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(consent)
            .show()
    }

    private fun agreed(activity: FragmentActivity, onAgree: () -> Unit) {
        onAgree()
        // The startup work runs in the activity's lifecycle scope and is cancelled if the activity
        // is destroyed first.
        activity.lifecycleScope.launch { StartupInitCoroutine()(this) }
    }

    @JvmStatic
    fun showUserAgreement(context: Context) = showPage(context, R.string.user_agreement_url)

    @JvmStatic
    fun showPrivacyPolicy(context: Context) = showPage(context, R.string.privacy_policy_url)

    private fun showPage(context: Context, url: Int) {
        // [url] is a string resource id, resolved here into the address.
        context.startActivity(Intent(context, WebActivity::class.java).putExtra(WebActivity.EXTRA_URL, context.getString(url)))
    }
}
