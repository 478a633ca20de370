package com.dream.common.ui.activity;

import android.webkit.JavascriptInterface;

import com.dream.baselib.utils.CoroutineUtils;

public final class BottomReachedBridge {
    public boolean canTrigger;

    /**
     * JavaScript calls this on a background thread, not the UI thread.
     */
    @JavascriptInterface
    public final void onBottomReached() {
        // Fires once, then waits until canTrigger is set again.
        if (this.canTrigger) {
            this.canTrigger = false;
            // The work is handed to a coroutine so the JavaScript call returns at once.
            CoroutineUtils.launch(false, new BottomReachedTask(null));
        }
    }

}
