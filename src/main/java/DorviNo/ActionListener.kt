package DorviNo

import com.nornevio.qmmfcg.ringtone.bean.Data

/** The buttons of a ringtone row. */
interface ActionListener {
    fun add(data: Data)

    fun collect(data: Data)

    fun cancelCollection(data: Data)

    fun playPuase(data: Data)

    fun apply(data: Data)
}
