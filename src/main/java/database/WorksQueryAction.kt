/*
 * Runs one prepared SQLite statement on the connection passed in and turns the rows it returns
 * into WorksBean objects. caseId 0 runs a statement for its effect and returns Unit. caseId 1
 * returns every row as a list, and caseId 2 returns the first row or null. Each case prepares the
 * statement, binds the integer at parameter 1 and reads columns by name. It then closes the
 * statement in a finally block, whether reading succeeds or throws.
 */
package database

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.nornevio.qmmfcg.room.bean.WorksBean

import java.io.Serializable

/**
 * One callable covering several Room statements, picked by caseId: payload is the SQL text and
 * bindValue fills its only parameter.
 */
class `WorksQueryAction`(
  val payload: Serializable,
  val bindValue: Int,
  val caseId: Int,
) : Function1<Any?, Any?> {
  /**
   * p1 must be a SQLiteConnection; any other type throws ClassCastException on the cast.
   */
  override fun invoke(p1: Any?): Any? {
    // Any caseId other than 0, 1 or 2 reaches the else branch and throws IllegalStateException.
    // The value is checked only here, on invocation, not at construction.
    when (caseId) {
      // Only one step is taken, so the statement runs once and any rows it would produce are never
      // read.
      0 -> {
        // A payload that is not a String fails this cast before anything is prepared, so no
        // statement is left open.
        val _sql = payload as String
        val _connection = p1 as SQLiteConnection
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _argIndex: Int = 1
          // SQLite parameters are numbered from 1. The Int is widened to Long, so negative values
          // bind unchanged.
          _stmt.bindLong(_argIndex, bindValue.toLong())
          _stmt.step()
          return Unit
        } finally {
          // Closing in finally releases the statement even when step() throws.
          _stmt.close()
        }
      }
      // Reads every row into a new list; a query that matches nothing returns an empty list, not
      // null.
      1 -> {
        val _sql = payload as String
        val _connection = p1 as SQLiteConnection
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _argIndex: Int = 1
          _stmt.bindLong(_argIndex, bindValue.toLong())
          // Each index is looked up once by column name before stepping, so column order in the
          // SQL does not matter. A missing column throws before any row is read.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "networkId")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
          val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
          val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
          val _columnIndexOfCoverPath: Int = getColumnIndexOrThrow(_stmt, "coverPath")
          val _columnIndexOfCTime: Int = getColumnIndexOrThrow(_stmt, "cTime")
          val _columnIndexOfCType: Int = getColumnIndexOrThrow(_stmt, "cType")
          val _columnIndexOfDreamName: Int = getColumnIndexOrThrow(_stmt, "dreamName")
          val _columnIndexOfDreamDuration: Int = getColumnIndexOrThrow(_stmt, "dreamDuration")
          val _columnIndexOfDreamPicUrl: Int = getColumnIndexOrThrow(_stmt, "dreamPicUrl")
          val _columnIndexOfDreamAudioUrl: Int = getColumnIndexOrThrow(_stmt, "dreamAudioUrl")
          val _columnIndexOfDreamLrcUrl: Int = getColumnIndexOrThrow(_stmt, "dreamLrcUrl")
          val _result: MutableList<WorksBean> = mutableListOf<WorksBean>()
          // Each step() that returns true moves to the next row; false ends the loop after the
          // last row.
          while (_stmt.step()) {
            val _item: WorksBean
            val _tmpId: Int
            // id and cType are read as 64-bit integers and narrowed with toInt(), which keeps only
            // the low 32 bits; for example, 4294967297 becomes 1.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpNetworkId: Long
            _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpAuthor: String
            _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
            val _tmpDuration: Long
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
            val _tmpPath: String
            _tmpPath = _stmt.getText(_columnIndexOfPath)
            val _tmpCoverPath: String
            _tmpCoverPath = _stmt.getText(_columnIndexOfCoverPath)
            val _tmpCTime: Long
            _tmpCTime = _stmt.getLong(_columnIndexOfCTime)
            val _tmpCType: Int
            _tmpCType = _stmt.getLong(_columnIndexOfCType).toInt()
            val _tmpDreamName: String
            _tmpDreamName = _stmt.getText(_columnIndexOfDreamName)
            val _tmpDreamDuration: Long
            _tmpDreamDuration = _stmt.getLong(_columnIndexOfDreamDuration)
            val _tmpDreamPicUrl: String
            _tmpDreamPicUrl = _stmt.getText(_columnIndexOfDreamPicUrl)
            val _tmpDreamAudioUrl: String
            _tmpDreamAudioUrl = _stmt.getText(_columnIndexOfDreamAudioUrl)
            val _tmpDreamLrcUrl: String
            _tmpDreamLrcUrl = _stmt.getText(_columnIndexOfDreamLrcUrl)
            // The fourteen values are passed by position, so their order must match the WorksBean
            // constructor's parameter order.
            _item = WorksBean(_tmpId,_tmpNetworkId,_tmpName,_tmpAuthor,_tmpDuration,_tmpPath,_tmpCoverPath,_tmpCTime,_tmpCType,_tmpDreamName,_tmpDreamDuration,_tmpDreamPicUrl,_tmpDreamAudioUrl,_tmpDreamLrcUrl)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      // Looks up a single row. step() is called at most once, so if several rows match, only the
      // first is returned.
      2 -> {
        val _sql = payload as String
        val _connection = p1 as SQLiteConnection
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _argIndex: Int = 1
          _stmt.bindLong(_argIndex, bindValue.toLong())
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "networkId")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
          val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
          val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
          val _columnIndexOfCoverPath: Int = getColumnIndexOrThrow(_stmt, "coverPath")
          val _columnIndexOfCTime: Int = getColumnIndexOrThrow(_stmt, "cTime")
          val _columnIndexOfCType: Int = getColumnIndexOrThrow(_stmt, "cType")
          val _columnIndexOfDreamName: Int = getColumnIndexOrThrow(_stmt, "dreamName")
          val _columnIndexOfDreamDuration: Int = getColumnIndexOrThrow(_stmt, "dreamDuration")
          val _columnIndexOfDreamPicUrl: Int = getColumnIndexOrThrow(_stmt, "dreamPicUrl")
          val _columnIndexOfDreamAudioUrl: Int = getColumnIndexOrThrow(_stmt, "dreamAudioUrl")
          val _columnIndexOfDreamLrcUrl: Int = getColumnIndexOrThrow(_stmt, "dreamLrcUrl")
          val _result: WorksBean?
          if (_stmt.step()) {
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpNetworkId: Long
            _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpAuthor: String
            _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
            val _tmpDuration: Long
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
            val _tmpPath: String
            _tmpPath = _stmt.getText(_columnIndexOfPath)
            val _tmpCoverPath: String
            _tmpCoverPath = _stmt.getText(_columnIndexOfCoverPath)
            val _tmpCTime: Long
            _tmpCTime = _stmt.getLong(_columnIndexOfCTime)
            val _tmpCType: Int
            _tmpCType = _stmt.getLong(_columnIndexOfCType).toInt()
            val _tmpDreamName: String
            _tmpDreamName = _stmt.getText(_columnIndexOfDreamName)
            val _tmpDreamDuration: Long
            _tmpDreamDuration = _stmt.getLong(_columnIndexOfDreamDuration)
            val _tmpDreamPicUrl: String
            _tmpDreamPicUrl = _stmt.getText(_columnIndexOfDreamPicUrl)
            val _tmpDreamAudioUrl: String
            _tmpDreamAudioUrl = _stmt.getText(_columnIndexOfDreamAudioUrl)
            val _tmpDreamLrcUrl: String
            _tmpDreamLrcUrl = _stmt.getText(_columnIndexOfDreamLrcUrl)
            _result = WorksBean(_tmpId,_tmpNetworkId,_tmpName,_tmpAuthor,_tmpDuration,_tmpPath,_tmpCoverPath,_tmpCTime,_tmpCType,_tmpDreamName,_tmpDreamDuration,_tmpDreamPicUrl,_tmpDreamAudioUrl,_tmpDreamLrcUrl)
          } else {
            // No matching row gives null rather than an exception.
            _result = null
          }
          // The finally block still runs after this return, so the statement is closed before the
          // caller receives the result.
          return _result
        } finally {
          _stmt.close()
        }
      }
      else -> error("no query for case $caseId")
    }
  }
}
