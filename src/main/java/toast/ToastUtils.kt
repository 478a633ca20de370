package toast

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.dream.baselib.utils.AppUtils

/** The app's toast helper. */
object ToastUtils {
    @JvmStatic
    fun showToast(context: Context, duration: Int, msg: String) {
        Toast.makeText(context, msg, duration).show()
    }

    /** A short toast through the app's context. */
    @JvmStatic
    fun show(msg: String) {
        showToast(AppUtils.getContext(), Toast.LENGTH_SHORT, msg)
    }

    /**
     * The default duration lets Kotlin callers give only the context and the message; the message
     * must then be named, since it comes last.
     */
    fun show(context: Context, duration: Int = Toast.LENGTH_SHORT, message: String) = showToast(context, duration, message)

    /** Shares the ringtone [title] at [url] through the app the user picks. */
    fun previewRingtone(activity: Activity, url: String, title: String) {
        // The shared text is the title, a newline, then the url.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "$title\n$url")
        activity.startActivity(Intent.createChooser(send, title))
    }
}

fun showToast(context: Context, duration: Int, msg: String) = ToastUtils.showToast(context, duration, msg)
