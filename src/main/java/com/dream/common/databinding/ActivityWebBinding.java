/*
 * Binds the activity_web layout, a ConstraintLayout root holding a WebView, to final fields.
 * inflate creates the tree and passes its root to bind, which requires the webView child and
 * throws with its resource name when it is missing. main is the root itself.
 */
package com.dream.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.common.R;

public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final WebView webView;

    private ActivityWebBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout main, @NonNull WebView webView) {
        this.rootView = rootView;
        this.main = main;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching stays false in the inflater call so root is the layout root; addView attaches
        // it when requested, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any id is set, so a wrong root type throws ClassCastException
            // rather than the missing-view error.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            // The WebView is the only child looked up, so id holds R.id.webView whenever the block
            // is left by break.
            if (webView == null) {
                break missingId;
            }

            return new ActivityWebBinding((ConstraintLayout) rootView, main, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
