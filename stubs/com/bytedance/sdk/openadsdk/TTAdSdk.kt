// Stand-in for the Pangle (CSJ/GroMore) ad SDK, which can't be had here: the members the app's
// splash code calls. No ad network answers, so every splash request fails at once.
package com.bytedance.sdk.openadsdk

import android.app.Activity

object TTAdSdk {
    @JvmStatic
    fun getAdManager(): TTAdManager = TTAdManager
}

object TTAdManager {
    fun createAdNative(activity: Activity): TTAdNative = TTAdNative()
}

class TTAdNative {
    /** What becomes of a splash request. */
    interface CSJSplashAdListener {
        fun onSplashLoadFail(error: String)
    }

    fun loadSplashAd(slot: AdSlot?, listener: CSJSplashAdListener, timeoutMs: Int) {
        listener.onSplashLoadFail("no ad network")
    }
}

/** Where and how big an ad is asked for. */
class AdSlot private constructor() {
    class Builder {
        fun setCodeId(codeId: String) = this

        fun setImageAcceptedSize(width: Int, height: Int) = this

        fun setMediationAdSlot(slot: com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot) = this

        fun build() = AdSlot()
    }
}
