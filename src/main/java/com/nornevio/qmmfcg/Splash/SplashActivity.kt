/*
 * Runs the splash screen: it shows the logo and registers how the home page is opened. Once the
 * privacy agreement is accepted, it starts the progress loop and requests ad consent. Either the
 * finished loop or a refusal of ads leads to navigateNext, which opens the retain page or
 * HomeActivity and finishes.
 */
package com.nornevio.qmmfcg.Splash

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.util.loadRoundedImage
import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager
import com.dream.common.manager.EntryManager
import com.dream.common.privacy.PrivacyHelper
import com.dream.common.utils.LogUtils
import com.nornevio.qmmfcg.HomeActivity
import com.nornevio.qmmfcg.databinding.ActivitySplashBinding
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Number of progress steps and the bar's maximum; at 10 ms per step, the bar takes at least
     * 15,000 ms to fill.
     */
    val progressMax = 1500L
    val stepDelay = 10L
    /**
     * Assigned in startSplash, so navigateNext and SplashConsentListener must not run before it.
     */
    lateinit var progressJob: Job

    override fun getContentView(): View = binding.root

    override fun initExtras() {}

    override fun initOthers() {}

    override fun initListeners() {}

    override fun initObservers() {}

    override fun startSplash() {
        loadRoundedImage(this, binding.imgLogo)

        val progressBar = binding.progressBar
        progressBar.max = progressMax.toInt()

        // Records whether the launch came from the uninstall shortcut and how the home page is opened
        EntryManager.registerHomeIntentResolver(intent) { context ->
            Intent(context, HomeActivity::class.java)
        }

        // Lazy: runs only once the privacy agreement has been accepted
        progressJob = lifecycleScope.launch(start = CoroutineStart.LAZY) {
            // Steps i from 0 to 1499, so the bar is set to the full 1500 afterwards.
            repeat(progressMax.toInt()) { i ->
                progressBar.progress = i
                delay(stepDelay)
            }
            progressBar.progress = progressMax.toInt()
            navigateNext()
        }

        val onAgree: () -> Unit = {
            progressJob.start()
            AdManager.requestConsentInfo(this, SplashConsentListener(this))
        }
        PrivacyHelper.checkPrivacy(this, onAgree)
    }

    fun navigateNext() {
        // Stops the loop when the consent listener calls this; when the loop itself calls it, the
        // rest still runs because nothing here suspends.
        progressJob.cancel()
        val typeStr = intent.getStringExtra("type")
        LogUtils.d(TAG, "intoHome: $typeStr ")
        if (EntryManager.fromUninstallShortcut) {
            EntryManager.navigateToRetain(this@SplashActivity)
            finish()
        } else {
            // When the type extra is "Foreground", no HomeActivity is started and the splash only
            // finishes.
            if (typeStr != "Foreground") {
                startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
            }
        }
        finish()
    }
}
