/*
 * Removes one user_works row for each WorksBean, matched on the primary-key id alone; the bean's
 * other fields play no part.
 */
package com.nornevio.qmmfcg.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.nornevio.qmmfcg.room.bean.WorksBean

public class WorksDeleteAdapter : EntityDeleteOrUpdateAdapter<WorksBean>() {
  protected override fun createQuery(): String = "DELETE FROM `user_works` WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: WorksBean) {
    statement.bindLong(1, entity.id.toLong())
  }
}
