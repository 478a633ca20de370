package DorviNo

import com.nornevio.qmmfcg.ringtone.bean.Data

/** The buttons of a ringtone row. */
interface ActionListener {
    fun add(data: Data)

    fun collect(data: Data)

    fun cancelCollection(data: Data)

    /**
     * Pauses only when this row is the one playing; otherwise it plays the row.
     */
    fun playPause(data: Data)

    fun apply(data: Data)
}
