package com.dream.common.manager

import com.dream.baselib.utils.AppUtils
import com.dream.common.adn.AdManager

/** Starts what may run only once the user has agreed to the privacy terms: the ad layer. */
object StartupManager {
    fun initialize() {
        // Reads the app context, which App.onCreate sets.
        AdManager.init(AppUtils.getContext())
    }
}
