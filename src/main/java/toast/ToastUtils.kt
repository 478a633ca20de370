package toast

import android.content.Context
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
}
