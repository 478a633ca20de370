package ktv

import android.os.Environment
import com.dream.baselib.utils.AppUtils

/** Where the app keeps the takes saved to the works: [dir]. */
class KtvConfig(val dir: String) {
    companion object {
        /**
         * getExternalFilesDir returns null when external storage is unavailable, and !! then
         * throws.
         */
        fun current() = KtvConfig(AppUtils.getContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC)!!.path)
    }
}
