/*
 * Detects when the WebActivity's web view reaches its bottom and calls the bridge's
 * onBottomReached once per arrival. It re-arms when the view scrolls away.
 */
package com.dream.common.ui.activity;

import android.view.View;


public final class WebScrollListener implements View.OnScrollChangeListener {
    public final WebActivity activity;

    public WebScrollListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The bottom counts as reached within 10 pixels of the scaled content height.
        boolean atBottom = activity.getBinding().webView.getHeight() + scrollY >= ((int) (activity.getBinding().webView.getContentHeight() * activity.getBinding().webView.getScale())) - 10;
        if (atBottom && !activity.bottomReached && activity.bottomCallbackEnabled) {
            activity.bottomReached = true;
            activity.jsBridge.onBottomReached();
        } else if (!atBottom) {
            activity.bottomReached = false;
        }
    }
}
