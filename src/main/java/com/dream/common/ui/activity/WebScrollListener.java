package com.dream.common.ui.activity;

import android.view.View;

import com.dream.common.databinding.ActivityWebBinding;

public final class WebScrollListener implements View.OnScrollChangeListener {
    public final WebActivity activity;

    public WebScrollListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        WebActivity webActivity = this.activity;
        // The bottom counts as reached within 10 pixels of the scaled content height.
        boolean shouldBottomIn = ((ActivityWebBinding) webActivity.getBinding()).webView.getHeight() + scrollY >= ((int) (((ActivityWebBinding) webActivity.getBinding()).webView.getContentHeight() * ((ActivityWebBinding) webActivity.getBinding()).webView.getScale())) - 10;
        // bottomReached lets the bridge fire only once per arrival at the bottom, and only while
        // callbacks are enabled.
        if (shouldBottomIn && !webActivity.bottomReached && webActivity.bottomCallbackEnabled) {
            // Set before calling the bridge so repeated scroll events during the call do not
            // trigger it again.
            webActivity.bottomReached = true;
            webActivity.jsBridge.onBottomReached();
        } else if (!shouldBottomIn) {
            webActivity.bottomReached = false;
        }
    }
}
