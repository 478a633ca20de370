package com.dream.baselib.utils

import com.google.gson.Gson
import kotlin.reflect.KProperty

/** The app's one Gson, handed out as a property delegate (`val gson: Gson by JsonUtils`). */
object JsonUtils {
    private val gson = Gson()

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Gson = gson
}
