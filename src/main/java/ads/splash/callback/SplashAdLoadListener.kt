package ads.splash.callback

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTAdNative
import com.dream.common.adn.SplashAdController
import com.dream.common.utils.LogUtils

/** The log tag of the splash ad code. */
object SplashAdLoader

/** The answer to a splash ad request for [activity]: a failure is logged and the splash goes on without an ad. */
class SplashAdLoadListener(private val controller: SplashAdController, private val activity: Activity) : TTAdNative.CSJSplashAdListener {
    /**
     * Only the failure is handled here. The error text is logged under the "SplashAdLoader" tag
     * and nothing else happens.
     */
    override fun onSplashLoadFail(error: String) {
        LogUtils.d("SplashAdLoader", "splash ad not loaded: $error")
    }
}
