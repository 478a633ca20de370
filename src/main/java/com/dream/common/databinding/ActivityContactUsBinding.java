/*
 * Binds the activity_contact_us layout, with two EditText fields and their TextView titles, a
 * Button and a TitleView under a ConstraintLayout root, to final typed fields. inflate builds the
 * tree and forwards its root to bind, which resolves each view by id in a fixed order and throws
 * on the first one absent. getRoot hands the root back for display.
 */
package com.dream.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.common.R;

import widget.TitleView;

/**
 * 意见反馈页
 */
public final class ActivityContactUsBinding implements ViewBinding {
    /**
     * The layout's root, which bind casts to ConstraintLayout; main below refers to this same
     * view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etFeedback;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TitleView layoutToolbar;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView tvFeedbackTitle;

    @NonNull
    public final TextView tvPhoneTitle;

    /**
     * Only bind calls this, once every lookup has succeeded, so no field is null.
     */
    private ActivityContactUsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSubmit, @NonNull EditText etFeedback, @NonNull EditText etPhone,
            @NonNull TitleView layoutToolbar, @NonNull ConstraintLayout main,
            @NonNull TextView tvFeedbackTitle, @NonNull TextView tvPhoneTitle) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etFeedback = etFeedback;
        this.etPhone = etPhone;
        this.layoutToolbar = layoutToolbar;
        this.main = main;
        this.tvFeedbackTitle = tvFeedbackTitle;
        this.tvPhoneTitle = tvPhoneTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept false here so the returned view is the layout root; when the caller
        // asks to attach, addView does it, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each search, so after break missingId it holds the id whose
        // findChildViewById result was null; views are checked in the listed order, and the first
        // missing one decides the message.
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_feedback;
            EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
            if (etFeedback == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            TitleView layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            // main needs no lookup: it is rootView cast, which fails with ClassCastException for
            // any other root type.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.tv_feedback_title;
            TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackTitle == null) {
                break missingId;
            }

            id = R.id.tv_phone_title;
            TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneTitle == null) {
                break missingId;
            }

            return new ActivityContactUsBinding((ConstraintLayout) rootView, btnSubmit, etFeedback,
                    etPhone, layoutToolbar, main, tvFeedbackTitle, tvPhoneTitle);
        }
        // Reached only through a break; the NullPointerException names the resource, e.g. a layout
        // lacking et_phone yields a message ending in id/et_phone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
