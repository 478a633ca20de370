package viewext

import android.os.SystemClock
import android.view.View

private const val CLICK_INTERVAL_MS = 500L

/** A click listener that ignores a second tap within half a second of the one before. */
fun View.onSingleClick(action: () -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime ignores wall-clock changes; a last of 0 lets the first tap through at
        // once.
        if (last == 0L || now - last >= CLICK_INTERVAL_MS) {
            last = now
            action()
        }
    }
}
