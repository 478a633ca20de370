// Stand-in for the ad layer (com.dream.common.adn over the Pangle/GroMore SDK, which can't be had
// here): the members the app calls. No ad network answers, so ads can't be requested.
package com.dream.common.adn

import android.app.Activity
import android.content.Context

object AdManager {
    /** Set once the ad layer is started (after the user's consent). */
    var adInit = false

    fun init(context: Context) {
        adInit = true
    }

    /** Rewarded video: nothing to watch here, so the reward is reported at once. */
    fun showMotivationalVideoAd(key: String, activity: Activity, onReward: () -> Unit) {
        onReward()
    }

    /** Rewarded video told to [callback]: nothing to watch here, so it acts and completes at once. */
    fun showMotivationalVideoAd(key: String, activity: Activity, callback: AdCallback) {
        callback.onStart()
        callback.onAction()
        callback.onComplete(true)
    }

    /** Interstitial: nothing to show here, so it is closed at once. */
    fun showHalfScreenAd(key: String, activity: Activity, onClose: (() -> Unit)?) {
        onClose?.invoke()
    }

    /** Hands the ad-consent result to [listener]: no ad network here, so ads can't be requested. */
    fun requestConsentInfo(activity: Activity, listener: AdConsentListener) {
        listener.onResult(false)
    }
}
