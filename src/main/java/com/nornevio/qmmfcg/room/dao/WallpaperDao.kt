/*
 * Reads and deletes collected wallpapers with hand-written SQL on the database's connection; each
 * call blocks its thread until it finishes.
 */
package com.nornevio.qmmfcg.room.dao

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import com.nornevio.qmmfcg.ringtone.bean.CollectedWallpaper

/** The collected_wallpaper table: the wallpapers the user collected. */
class WallpaperDao(private val db: RoomDatabase) {
    /**
     * A read-only call. Rows come in no set order and columns are read by position, so the SELECT
     * list and the constructor arguments must stay in the same order.
     */
    fun getAll(): List<CollectedWallpaper> = performBlocking(db, true, false) { connection ->
        connection.prepare("SELECT id, url, type, screenshotUrl, page, size FROM collected_wallpaper").use { st ->
            buildList {
                while (st.step()) {
                    add(CollectedWallpaper(st.getLong(0).toInt(), st.getText(1), st.getText(2), st.getText(3), st.getLong(4).toInt(), st.getLong(5).toInt()))
                }
            }
        }
    }

    /**
     * Runs as a write in a transaction; an id that matches no row deletes nothing.
     */
    fun delete(id: Int) {
        performBlocking(db, false, true) { connection ->
            connection.prepare("DELETE FROM collected_wallpaper WHERE id = ?").use { st ->
                st.bindLong(1, id.toLong())
                st.step()
            }
        }
    }
}
