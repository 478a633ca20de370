package com.dream.baselib.utils

/** Level written in front of each LocalFileLogger line. */
enum class LogLevel {
    /**
     * The only two levels, matching LogUtils.d and LogUtils.e.
     */
    DEBUG,
    ERROR,
}
