/*
 * Maps one row of user_works. An id of 0 lets Room assign the next id on insert, and cType decides
 * which works-tab list shows the row.
 */
package com.nornevio.qmmfcg.room.bean

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A saved take: a sung song (cType KTV) or an a-cappella recording (cType CAPPELLA). */
@Keep
@Entity(tableName = "user_works")
data class WorksBean(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var networkId: Long = 0,
    var name: String = "",
    var author: String = "",
    var duration: Long = 0,
    var path: String = "",
    var coverPath: String = "",
    var cTime: Long = 0,
    var cType: Int = KTV,
    var dreamName: String = "",
    var dreamDuration: Long = 0,
    var dreamPicUrl: String = "",
    var dreamAudioUrl: String = "",
    var dreamLrcUrl: String = "",
) {
    companion object {
        /**
         * The values stored in cType; WorksDao_Impl binds them into its query that filters by
         * cType.
         */
        const val KTV = 0
        const val CAPPELLA = 1
    }
}
