/*
 * Binds the activity_gathe_information layout, a TitleView, a ScrollView and a TextView under a
 * ConstraintLayout root, to final fields. inflate forwards the new root to bind, which finds
 * content, layoutToolbar and scrollView by id and throws naming the first one absent. main and
 * rootView hold the same root object.
 */
package com.dream.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.common.R;

import widget.TitleView;

/**
 * 收集的个人信息页
 */
public final class ActivityGatheInformationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TitleView layoutToolbar;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Reachable only through bind, so all four views are non-null when it runs.
     */
    private ActivityGatheInformationBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView content, @NonNull TitleView layoutToolbar,
            @NonNull ConstraintLayout main, @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.content = content;
        this.layoutToolbar = layoutToolbar;
        this.main = main;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGatheInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGatheInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the layout's own view; addView then attaches
        // it if asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_gathe_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGatheInformationBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it pointing at the view that was not
        // found.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            TitleView layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            // rootView is used directly as main; a root of another type makes this cast throw.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            return new ActivityGatheInformationBinding((ConstraintLayout) rootView, content,
                    layoutToolbar, main, scrollView);
        }
        // Only reached through a break; e.g. a tree without the scrollView id produces a message
        // ending in id/scrollView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
