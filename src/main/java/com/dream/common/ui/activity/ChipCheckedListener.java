package com.dream.common.ui.activity;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.dream.baselib.utils.AppUtils;
import com.google.android.material.chip.Chip;

import toast.ToastUtils;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    // 0 handles the personalization switch, any other value forwards to the chip.
    public final int mode;
    public final KeyEvent.Callback target;

    public ChipCheckedListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.mode;
        KeyEvent.Callback callback = this.target;
        // The cast below holds only for mode 0; other modes expect target to be a Chip.
        switch (i) {
            case 0:
                CommonPrivacyListActivity commonPrivacyListActivity = (CommonPrivacyListActivity) callback;
                int i2 = CommonPrivacyListActivity.initMarker;
                if (z) {
                    // The toast reflects the new state before it is stored.
                    ToastUtils.show(commonPrivacyListActivity, 1, "个性化推荐已打开");
                } else {
                    ToastUtils.show(commonPrivacyListActivity, 1, "个性化推荐已关闭");
                }
                // Persists the switch state under PERSONALIZATION_ENABLED on every change, whether
                // on or off.
                AppUtils.putBoolean(z, "PERSONALIZATION_ENABLED");
                break;
            default:
                // Every non-zero mode forwards the change to the chip unchanged.
                Chip.oOooOęoOooOၑę((Chip) callback, compoundButton, z);
                break;
        }
    }
}
