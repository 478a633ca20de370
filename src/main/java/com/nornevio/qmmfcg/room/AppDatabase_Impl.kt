/*
 * Supplies by hand what Room needs to open AppDatabase: an open delegate that creates, drops and
 * checks the two tables, an invalidation tracker over them, and DAOs made on first use. On first
 * open, createAllTables builds user_works from COLUMNS and collected_wallpaper from its fixed SQL,
 * then stores IDENTITY so Room can compare it on later opens. onOpen then starts the tracker that
 * tells observers of table changes.
 */
package com.nornevio.qmmfcg.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.nornevio.qmmfcg.room.dao.WallpaperDao
import com.nornevio.qmmfcg.room.dao.WorksDao
import com.nornevio.qmmfcg.room.dao.WorksDao_Impl
import kotlin.reflect.KClass

/** What Room's processor would generate for [AppDatabase] (found by Room under this name). */
class AppDatabase_Impl : AppDatabase() {
    /**
     * Made on the first call to worksDao() and shared afterwards; both DAOs run their SQL through
     * this database.
     */
    private val worksDao by lazy { WorksDao_Impl(this) }
    private val wallpaperDao by lazy { WallpaperDao(this) }

    /**
     * IDENTITY is passed as both identity hashes. A database whose stored hash differs from it
     * fails Room's check when it opens.
     */
    override fun createOpenDelegate(): RoomOpenDelegate =
        object : RoomOpenDelegate(VERSION, IDENTITY, IDENTITY) {
            override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL(CREATE_WORKS)
                connection.execSQL(CREATE_WALLPAPERS)
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Records IDENTITY in the master table; this is the value the check on later opens
                // compares against.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY')")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `user_works`")
                connection.execSQL("DROP TABLE IF EXISTS `collected_wallpaper`")
            }

            override fun onCreate(connection: SQLiteConnection) {}

            override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {}

            override fun onPostMigrate(connection: SQLiteConnection) {}

            // Only user_works is compared. Each COLUMNS entry becomes a NOT NULL column, id is
            // primary-key position 1, and no indices or foreign keys are expected. A mismatch
            // returns false, with both layouts in the message.
            override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
                val columns = linkedMapOf<String, TableInfo.Column>()
                for ((name, type) in COLUMNS) {
                    columns[name] = TableInfo.Column(name, type, true, if (name == "id") 1 else 0, null, TableInfo.CREATED_FROM_ENTITY)
                }
                val expected = TableInfo("user_works", columns, mutableSetOf(), mutableSetOf())
                val found = read(connection, "user_works")
                return if (expected == found) ValidationResult(true, null)
                else ValidationResult(false, "user_works(WorksBean).\n Expected:\n$expected\n Found:\n$found")
            }
        }

    /**
     * Both tables are watched, so a write to either through this database notifies Room's
     * observers of that table.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "user_works", "collected_wallpaper")

    override fun clearAllTables() {
        // Empties both tables; false says they have no foreign keys.
        performClear(false, "user_works", "collected_wallpaper")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mapOf(WorksDao::class to emptyList())

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        emptyList()

    override fun worksDao(): WorksDao = worksDao

    override fun wallpaperDao(): WallpaperDao = wallpaperDao

    private companion object {
        const val VERSION = 1
        const val IDENTITY = "user_works-collected_wallpaper-v1"
        val COLUMNS = listOf(
            "id" to "INTEGER", "networkId" to "INTEGER", "name" to "TEXT", "author" to "TEXT", "duration" to "INTEGER",
            "path" to "TEXT", "coverPath" to "TEXT", "cTime" to "INTEGER", "cType" to "INTEGER", "dreamName" to "TEXT",
            "dreamDuration" to "INTEGER", "dreamPicUrl" to "TEXT", "dreamAudioUrl" to "TEXT", "dreamLrcUrl" to "TEXT",
        )
        const val CREATE_WALLPAPERS = "CREATE TABLE IF NOT EXISTS `collected_wallpaper` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, " +
            "`type` TEXT NOT NULL, `screenshotUrl` TEXT NOT NULL, `page` INTEGER NOT NULL, `size` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        /**
         * Example: the first pair gives `id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT and the
         * second gives `networkId` INTEGER NOT NULL. The same list drives onValidateSchema, so
         * creation and validation match only while COLUMNS matches WorksBean.
         */
        val CREATE_WORKS = "CREATE TABLE IF NOT EXISTS `user_works` (" +
            COLUMNS.joinToString(", ") { (n, t) -> "`$n` $t NOT NULL" + if (n == "id") " PRIMARY KEY AUTOINCREMENT" else "" } + ")"
    }
}
