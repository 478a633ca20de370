package toast

import android.content.Context
import android.widget.Toast

/** The app's toast helper. */
object ToastUtils {
    @JvmStatic
    fun showToast(context: Context, duration: Int, msg: String) {
        Toast.makeText(context, msg, duration).show()
    }
}
