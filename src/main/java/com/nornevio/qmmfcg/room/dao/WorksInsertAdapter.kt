/*
 * Binds every WorksBean field, in column order, into an insert on user_works that aborts on a
 * constraint conflict rather than replacing an existing row.
 */
package com.nornevio.qmmfcg.room.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.nornevio.qmmfcg.room.bean.WorksBean

public class WorksInsertAdapter : EntityInsertAdapter<WorksBean>() {
  /**
   * nullif(?, 0) turns an id of 0 into NULL, so an unsaved bean with id 0 passes NULL for the key
   * column, while id 7 is passed as 7.
   */
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `user_works` (`id`,`networkId`,`name`,`author`,`duration`,`path`,`coverPath`,`cTime`,`cType`,`dreamName`,`dreamDuration`,`dreamPicUrl`,`dreamAudioUrl`,`dreamLrcUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: WorksBean) {
    // Index 1 feeds the nullif placeholder, so every index here must stay aligned with the column
    // list in createQuery.
    statement.bindLong(1, entity.id.toLong())
    statement.bindLong(2, entity.networkId.toLong())
    statement.bindText(3, entity.name)
    statement.bindText(4, entity.author)
    statement.bindLong(5, entity.duration.toLong())
    statement.bindText(6, entity.path)
    statement.bindText(7, entity.coverPath)
    statement.bindLong(8, entity.cTime.toLong())
    statement.bindLong(9, entity.cType.toLong())
    statement.bindText(10, entity.dreamName)
    statement.bindLong(11, entity.dreamDuration.toLong())
    statement.bindText(12, entity.dreamPicUrl)
    statement.bindText(13, entity.dreamAudioUrl)
    statement.bindText(14, entity.dreamLrcUrl)
  }
}
