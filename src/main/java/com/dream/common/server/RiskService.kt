/*
 * An IntentService whose onHandleIntent ignores every delivered intent.
 */
package com.dream.common.server

import android.app.IntentService
import android.content.Intent

class RiskService : IntentService("Service") {
    companion object

    override fun onHandleIntent(intent: Intent?) {
    }
}
