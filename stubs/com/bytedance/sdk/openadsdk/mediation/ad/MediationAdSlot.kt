// Stand-in for the Pangle mediation options of an ad request (see TTAdSdk.kt).
package com.bytedance.sdk.openadsdk.mediation.ad

class MediationAdSlot private constructor() {
    class Builder {
        fun setSplashShakeButton(shake: Boolean) = this

        fun setExtraObject(key: String, value: Any) = this

        fun build() = MediationAdSlot()
    }
}
