/*
 * Binds the activity_common_privacy_list layout to typed view fields. inflate creates the view
 * tree and hands its root to bind, which looks up each required child by id and either constructs
 * the binding or throws. getRoot returns that root for the caller to display, and the public
 * fields expose the row layouts, toolbar and personalization switch. All fields are final and set
 * once in the private constructor, so a binding always reflects a single inflated tree.
 */
package com.dream.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.common.R;

import widget.TitleView;

/**
 * 隐私政策列表页
 */
public final class ActivityCommonPrivacyListBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind requires it to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutCollectedInfo;

    @NonNull
    public final ConstraintLayout layoutPersonalization;

    @NonNull
    public final ConstraintLayout layoutPrivacyPolicy;

    @NonNull
    public final ConstraintLayout layoutSdkSharing;

    @NonNull
    public final TitleView layoutToolbar;

    @NonNull
    public final ConstraintLayout layoutUserAgreement;

    /**
     * Same object as rootView: bind assigns the cast root to main instead of looking it up by id.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final SwitchCompat switchPersonalization;

    /**
     * Private, so instances come only from bind, after every required view was found non-null.
     */
    private ActivityCommonPrivacyListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutCollectedInfo,
            @NonNull ConstraintLayout layoutPersonalization,
            @NonNull ConstraintLayout layoutPrivacyPolicy,
            @NonNull ConstraintLayout layoutSdkSharing, @NonNull TitleView layoutToolbar,
            @NonNull ConstraintLayout layoutUserAgreement, @NonNull ConstraintLayout main,
            @NonNull SwitchCompat switchPersonalization) {
        this.rootView = rootView;
        this.layoutCollectedInfo = layoutCollectedInfo;
        this.layoutPersonalization = layoutPersonalization;
        this.layoutPrivacyPolicy = layoutPrivacyPolicy;
        this.layoutSdkSharing = layoutSdkSharing;
        this.layoutToolbar = layoutToolbar;
        this.layoutUserAgreement = layoutUserAgreement;
        this.main = main;
        this.switchPersonalization = switchPersonalization;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonPrivacyListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonPrivacyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for its layout params while attaching stays false, so the returned
        // view is the layout's own root and not the parent; addView below attaches it when asked,
        // and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_common_privacy_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonPrivacyListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so leaving this labeled block on the first null leaves
        // id naming the missing view; ViewBindings.findChildViewById returns null when no child
        // carries the id.
        missingId: {
            id = R.id.layout_collected_info;
            ConstraintLayout layoutCollectedInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutCollectedInfo == null) {
                break missingId;
            }

            id = R.id.layout_personalization;
            ConstraintLayout layoutPersonalization = ViewBindings.findChildViewById(rootView, id);
            if (layoutPersonalization == null) {
                break missingId;
            }

            id = R.id.layout_privacy_policy;
            ConstraintLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.layout_sdk_sharing;
            ConstraintLayout layoutSdkSharing = ViewBindings.findChildViewById(rootView, id);
            if (layoutSdkSharing == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            TitleView layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            id = R.id.layout_user_agreement;
            ConstraintLayout layoutUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserAgreement == null) {
                break missingId;
            }

            // The root itself, not a child; the cast throws ClassCastException if the layout root
            // is not a ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.switch_personalization;
            SwitchCompat switchPersonalization = ViewBindings.findChildViewById(rootView, id);
            if (switchPersonalization == null) {
                break missingId;
            }

            return new ActivityCommonPrivacyListBinding((ConstraintLayout) rootView,
                    layoutCollectedInfo, layoutPersonalization, layoutPrivacyPolicy, layoutSdkSharing,
                    layoutToolbar, layoutUserAgreement, main, switchPersonalization);
        }
        // Reached only through a break; getResourceName turns the numeric id into its name, so a
        // missing switch gives a message ending in id/switch_personalization.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
