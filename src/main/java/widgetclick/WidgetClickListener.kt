/*
 * Routes a click by the fixed index given at construction: indexes 0 to 3 call the view's optional
 * callbacks, and any other index toggles playback.
 */
package widgetclick

import android.view.View
import com.nornevio.qmmfcg.home.widget.BottomControlView

/** Clicks of [BottomControlView]'s areas: 0 restart, 1 finish, 2 singer, 3 accompaniment, 4 play/pause. */
class WidgetClickListener(private val view: BottomControlView, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // If a callback is null, the click does nothing.
            0 -> view.restartConfirmListener?.invoke()
            1 -> view.finishConfirmListener?.invoke()
            2 -> view.singerClickListener?.invoke()
            3 -> view.accompanimentClickListener?.invoke()
            else -> view.togglePlayPause()
        }
    }
}
