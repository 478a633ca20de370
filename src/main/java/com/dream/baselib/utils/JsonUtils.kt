package com.dream.baselib.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KProperty

/** The app's one Gson, handed out as a property delegate (`val gson: Gson by JsonUtils`). */
object JsonUtils {
    private val gson = Gson()

    fun <T> fromJson(json: String, type: Class<T>): T = gson.fromJson(json, type)

    /** A JSON array of [type]. */
    fun toJson(value: Any?): String = gson.toJson(value)

    fun <T> fromJsonList(type: Class<T>, json: String): List<T> =
        gson.fromJson(json, TypeToken.getParameterized(List::class.java, type).type)

    /**
     * Gson is thread-safe, so this single instance is shared by every delegate.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Gson = gson
}
