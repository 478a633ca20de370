/*
 * Passes the ad consent result to SplashActivity: it navigates on at once if ads can't be
 * requested, and otherwise only stops the progress loop.
 */
package com.nornevio.qmmfcg.Splash

import com.dream.common.adn.AdConsentListener

class SplashConsentListener(
    val activity: SplashActivity
) : AdConsentListener {
    override fun onResult(canRequestAds: Boolean) {
        if (!canRequestAds) {
            activity.navigateNext()
        } else {
            activity.progressJob.cancel()
        }
    }
}
