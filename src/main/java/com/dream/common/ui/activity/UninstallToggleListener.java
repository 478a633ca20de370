/*
 * Forwards a click to UninstallRetainActivity.updateOption. It passes the stored row view, check
 * box, label and activity, plus a boolean derived from the check box's current state.
 */
package com.dream.common.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class UninstallToggleListener implements View.OnClickListener {
    // 0 passes the inverted check state, any other value passes it unchanged.
    public final int mode;
    public final CheckBox checkBox;
    public final View optionView;
    public final TextView textView;
    public final UninstallRetainActivity activity;

    public UninstallToggleListener(CheckBox checkBox, RelativeLayout layout, TextView textView, UninstallRetainActivity activity, int mode) {
        this.mode = mode;
        this.checkBox = checkBox;
        // The RelativeLayout is kept only as a View, which is the type updateOption receives.
        this.optionView = layout;
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Example: with the box checked, mode 0 passes false and any other mode passes
                // true. This method only reads the box.
                UninstallRetainActivity.updateOption(optionView, checkBox, textView, activity, !checkBox.isChecked());
                return;
            default:
                UninstallRetainActivity.updateOption(optionView, checkBox, textView, activity, checkBox.isChecked());
                return;
        }
    }
}
