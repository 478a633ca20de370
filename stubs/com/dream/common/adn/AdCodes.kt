// Stand-in for the ad layer's placement codes and splash controller (see AdManager).
package com.dream.common.adn

import ad.AdType

object AdCodeHelper {
    /** The ad network's code of placement [position] for ads of [type]. */
    fun getCodeId(type: AdType, position: String) = "${type.name.lowercase()}_$position"
}

/** Holds a splash ad while it shows (none here). */
class SplashAdController
