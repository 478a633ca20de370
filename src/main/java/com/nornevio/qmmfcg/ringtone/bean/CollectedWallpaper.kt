/*
 * Room entity for saved wallpapers, stored in collected_wallpaper and keyed by id, and
 * Serializable so it can be passed whole.
 */
package com.nornevio.qmmfcg.ringtone.bean

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Keep@Entity(tableName = "collected_wallpaper")
data class CollectedWallpaper(
    @PrimaryKey
    val id: Int,
    val url: String,
    val type: String ,
    var screenshotUrl: String,
    var page: Int,
    var size: Int
) : Serializable {

    @Transient
    var isSelected: Boolean = false

    /**
     * A type matching neither apiValue makes both checks false.
     */
    fun isDynamic(): Boolean = type == WallpaperType.DYNAMIC.apiValue
    fun isStatic(): Boolean = type == WallpaperType.STATIC.apiValue
}
