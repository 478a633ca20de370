package com.dream.common.ui.activity

import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.AppUtils
import com.dream.common.databinding.ActivityCommonPrivacyListBinding

/** Privacy list: agreement, policy, collected information, SDK list and the personalisation switch. */
class CommonPrivacyListActivity : BaseActivity<ActivityCommonPrivacyListBinding>() {

    /**
     * The switch shows the stored "PERSONALIZATION_ENABLED" value, which is on when nothing has
     * been stored.
     */
    override fun initListeners() {
        binding.layoutUserAgreement.setOnClickListener(PrivacyListClickListener(this, 0))
        binding.layoutPrivacyPolicy.setOnClickListener(PrivacyListClickListener(this, 1))
        binding.layoutCollectedInfo.setOnClickListener(PrivacyListClickListener(this, 2))
        binding.layoutSdkSharing.setOnClickListener(PrivacyListClickListener(this, 3))
        // The stored state is shown before the listener is set, so opening the screen toasts nothing.
        binding.switchPersonalization.isChecked = AppUtils.getMmkvBoolean("PERSONALIZATION_ENABLED", true)
        binding.switchPersonalization.setOnCheckedChangeListener(ChipCheckedListener(this, 0))
    }
}
