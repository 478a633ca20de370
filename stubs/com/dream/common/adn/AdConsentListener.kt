// Stand-in for the ad layer's consent callback (see AdManager).
package com.dream.common.adn

interface AdConsentListener {
    fun onResult(canRequestAds: Boolean)
}
