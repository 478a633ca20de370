package logging

/** The event log file, in the app's external cache folder. */
object EventLogConfig {
    const val FILE_NAME = "event_log.txt"
}
