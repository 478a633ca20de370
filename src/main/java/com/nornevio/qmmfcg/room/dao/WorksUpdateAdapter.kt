/*
 * Writes all WorksBean fields back to the user_works row whose id matches, aborting on a
 * constraint conflict. The statement has fifteen placeholders: fourteen SET columns in the same
 * order as the insert adapter, then the WHERE key.
 */
package com.nornevio.qmmfcg.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.nornevio.qmmfcg.room.bean.WorksBean

public class WorksUpdateAdapter : EntityDeleteOrUpdateAdapter<WorksBean>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `user_works` SET `id` = ?,`networkId` = ?,`name` = ?,`author` = ?,`duration` = ?,`path` = ?,`coverPath` = ?,`cTime` = ?,`cType` = ?,`dreamName` = ?,`dreamDuration` = ?,`dreamPicUrl` = ?,`dreamAudioUrl` = ?,`dreamLrcUrl` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: WorksBean) {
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
    // Binds id again for the WHERE clause, and because SET also writes that same id, the key
    // itself stays unchanged.
    statement.bindLong(15, entity.id.toLong())
  }
}
