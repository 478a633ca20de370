package com.dream.common.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dream.common.ui.activity.UninstallRetainActivity

/**
 * How the app was entered: from the launcher, or from the launcher's "uninstall" shortcut, which
 * leads to the retain screen instead of the home screen.
 */
object EntryManager {
    /** Extra of the launcher shortcut's intent (res/xml/shortcuts.xml). */
    const val EXTRA_ENTRY = "entry"
    const val ENTRY_UNINSTALL = "uninstall"

    var fromUninstallShortcut = false
        private set
    /**
     * Null until registered; navigateToHome then does nothing.
     */
    private var homeIntentResolver: ((Context) -> Intent)? = null

    /** Reads the entry from the start [intent]; [resolver] makes the intent of the home screen. */
    fun registerHomeIntentResolver(intent: Intent, resolver: (Context) -> Intent) {
        // Each registration overwrites both fields, so the latest start intent decides; any other
        // extra value, or none, counts as a launcher start.
        fromUninstallShortcut = intent.getStringExtra(EXTRA_ENTRY) == ENTRY_UNINSTALL
        homeIntentResolver = resolver
    }

    fun navigateToRetain(activity: Activity) {
        // The calling activity is left open; callers finish it if needed.
        activity.startActivity(Intent(activity, UninstallRetainActivity::class.java))
    }

    /** Opens the home screen through the registered resolver. */
    fun navigateToHome(activity: Activity) {
        homeIntentResolver?.let { activity.startActivity(it(activity)) }
    }
}
