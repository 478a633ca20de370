package task

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.PopupWindow

/** The referrer popup at the top of a screen (BackgroundTask's case 0): [popupWindow] while it shows. */
class ReferrerHelper {
    var popupWindow: PopupWindow? = null

    /**
     * An empty list gives empty text. Each entry is shown by its toString.
     */
    companion object {
        /** The popup's text: one line per referrer entry. */
        fun buildMessage(activity: Activity, list: List<*>): CharSequence = list.joinToString("\n")
    }
}

/** Closes [popup] when [activity] is destroyed. */
class PopupLifecycleCallbacks(private val popup: PopupWindow, private val kind: Int, private val activity: Activity) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityDestroyed(destroyed: Activity) {
        // Matched by identity, because these callbacks hear every activity of the app being
        // destroyed. A popup that is already closed is left alone.
        if (destroyed === activity && popup.isShowing) popup.dismiss()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
