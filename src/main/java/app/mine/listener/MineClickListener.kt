/*
 * Handles taps on the entries of the mine screen, with one listener per entry and the entry fixed
 * by type at construction. A click copies the contact email to the clipboard and shows it in a
 * toast, shows a fixed toast, or starts an activity from the fragment's context.
 */
package app.mine.listener

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.dream.common.utils.LogUtils
import com.dream.baselib.utils.AppUtils
import com.dream.common.ui.activity.CommonPrivacyListActivity
import com.dream.common.ui.activity.ContactUsActivity
import com.nornevio.qmmfcg.R
import com.nornevio.qmmfcg.mine.MineFragment
import com.nornevio.qmmfcg.ringtone.activity.RingtoneCacheActivity
import com.nornevio.qmmfcg.ringtone.activity.RingtoneCollectionActivity
import toast.ToastUtils

/**
 * Click listener for the entries of [MineFragment]; [type] selects the entry.
 */
class MineClickListener(
    val fragment: MineFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Values 0 to 4 each have their own branch; any value above 4 or below 0 falls to the last
        // branch.
        when (type) {
            0 -> {
                // The email comes from a string resource read through the fragment, so the
                // fragment must be attached when clicked.
                val email = fragment.resources.getString(R.string.contact_us_email)
                LogUtils.d(fragment.logTag, "openContactUs: $email ")
                // Copy to clipboard
                val clipboard =
                    AppUtils.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip is plain text with a fixed label; setPrimaryClip replaces whatever the
                // clipboard held before.
                val clip = ClipData.newPlainText("邮箱", email)
                clipboard.setPrimaryClip(clip)

                // Show toast
                ToastUtils.showToast(
                    AppUtils.getContext(),
                    Toast.LENGTH_LONG,
                    "邮箱已复制: $email"
                )
            }
            1 -> {
                // Open the contact page
                val context = fragment.requireContext()
                // requireContext and requireActivity both throw IllegalStateException if the
                // fragment is detached at click time.
                context.startActivity(Intent(context, ContactUsActivity::class.java))
            }
            2 -> {
                // Open the privacy list
                val context = fragment.requireActivity()
                context.startActivity(Intent(context, CommonPrivacyListActivity::class.java))
            }
            3 -> {
                // This entry starts no activity; it only shows a fixed short toast.
                val context = fragment.requireContext()
                ToastUtils.showToast(context, Toast.LENGTH_SHORT, "暂无新版本")
            }
            4 -> {
                // Open the ringtone collection
                val context = fragment.requireActivity()
                context.startActivity(Intent(context, RingtoneCollectionActivity::class.java))
            }
            else -> {
                // Open the ringtone cache
                val context = fragment.requireActivity()
                context.startActivity(Intent(context, RingtoneCacheActivity::class.java))
            }
        }
    }
}
