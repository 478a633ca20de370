// Stand-in for the ad layer's callback of a rewarded video (see AdManager).
package com.dream.common.adn

interface AdCallback {
    fun onStart() {}

    /** The reward: what the ad was shown for. */
    fun onAction()

    fun onComplete(isSuccess: Boolean) {}
}
