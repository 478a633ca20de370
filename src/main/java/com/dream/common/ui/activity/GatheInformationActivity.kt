package com.dream.common.ui.activity

import com.dream.baselib.base.BaseActivity
import com.dream.common.databinding.ActivityGatheInformationBinding

/** The personal information the app collects (the text is in the layout's resources). */
class GatheInformationActivity : BaseActivity<ActivityGatheInformationBinding>()
