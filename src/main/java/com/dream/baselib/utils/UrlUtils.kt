package com.dream.baselib.utils

/** Web addresses as the app keeps them. */
object UrlUtils {
    /** [url] without surrounding blanks and without its query or fragment. */
    fun clean(url: String): String = url.trim().substringBefore('#').substringBefore('?')
}
