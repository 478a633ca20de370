package com.dream.baselib.utils

/** How the audio service goes on after a song. */
object PlaybackModes {
    /**
     * Ordinals are 0, 1 and 2 in this order; reordering changes any ordinal that is kept
     * elsewhere.
     */
    enum class PlayModeType { SEQUENTIAL, SINGLE_LOOP, SHUFFLE }
}
