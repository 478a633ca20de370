package com.nornevio.qmmfcg.ringtone.bean

/** The kinds of collected wallpaper, by the type string the server and the table use. */
enum class WallpaperType(val apiValue: String) {
    /**
     * CollectionLoader puts rows of any other type in neither list.
     */
    STATIC("static"),
    DYNAMIC("dynamic"),
}
