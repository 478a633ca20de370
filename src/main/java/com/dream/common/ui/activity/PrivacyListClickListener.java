/*
 * Routes a click on a privacy list entry to its screen. Actions 0 and 1 open the user agreement
 * and the privacy policy through PrivacyHelper. Action 2 starts GatheInformationActivity, and any
 * other value starts SdkListActivity.
 */
package com.dream.common.ui.activity;

import android.content.Intent;
import android.view.View;

import com.dream.common.privacy.PrivacyHelper;

public final class PrivacyListClickListener implements View.OnClickListener {
    // Selects which entry of the privacy list was clicked.
    public final int action;
    public final CommonPrivacyListActivity activity;

    public PrivacyListClickListener(CommonPrivacyListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                PrivacyHelper.showUserAgreement(activity);
                break;
            case 1:
                PrivacyHelper.showPrivacyPolicy(activity);
                break;
            case 2:
                // The activity serves as the Context for the explicit intent.
                activity.startActivity(new Intent(activity, GatheInformationActivity.class));
                break;
            // Every value outside 0 to 2, negative ones included, falls through to the SDK list.
            default:
                activity.startActivity(new Intent(activity, SdkListActivity.class));
                break;
        }
    }
}
