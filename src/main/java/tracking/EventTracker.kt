package tracking

import android.content.Context

/** Records the app's events to the event log file (BackgroundTask's case 1). */
class EventTracker(val context: Context?)
