package nameformat

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Names a take: [prefix] followed by its date and time, e.g. Cappella_20261212_183012. */
object NameFormatter {
    /**
     * Second precision: two takes with the same prefix made within one second get the same name.
     */
    fun format(prefix: String, timeMs: Long): String =
        prefix + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date(timeMs))
}
