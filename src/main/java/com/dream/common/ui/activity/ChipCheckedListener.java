/*
 * Reacts to a compound button's change by mode. In mode 0 it shows a toast whose text depends on
 * the new state. It then stores that state in MMKV under "PERSONALIZATION_ENABLED" through
 * AppUtils.
 */
package com.dream.common.ui.activity;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.dream.baselib.utils.AppUtils;

import toast.ToastUtils;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    // 0 handles the personalization switch; other values do nothing.
    public final int mode;
    public final KeyEvent.Callback target;

    /**
     * No type check happens here, so a wrong target only fails at the first check change.
     */
    public ChipCheckedListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The cast below holds only for mode 0.
        switch (mode) {
            case 0:
                CommonPrivacyListActivity commonPrivacyListActivity = (CommonPrivacyListActivity) target;
                if (isChecked) {
                    ToastUtils.showToast(commonPrivacyListActivity, 1, "个性化推荐已打开");
                } else {
                    ToastUtils.showToast(commonPrivacyListActivity, 1, "个性化推荐已关闭");
                }
                // The state is saved on both branches after the toast, so the stored flag follows
                // every change of the switch.
                AppUtils.INSTANCE.putMmkvValue(isChecked, "PERSONALIZATION_ENABLED");
                break;
            default:
                break;
        }
    }
}
