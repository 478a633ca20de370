/*
 * Checks the typed feedback when submit is tapped and answers with a toast; only a non-blank text
 * closes the screen.
 */
package com.dream.common.ui.activity

import android.widget.Toast
import com.dream.baselib.base.BaseActivity
import com.dream.common.R
import com.dream.common.databinding.ActivityContactUsBinding
import toast.ToastUtils

/** Feedback: an empty feedback is refused; otherwise the screen thanks the user and closes. */
class ContactUsActivity : BaseActivity<ActivityContactUsBinding>() {
    override fun initListeners() {
        binding.btnSubmit.setOnClickListener {
            // isBlank refuses an empty field and also one holding only spaces or line breaks, such
            // as "   ".
            if (binding.etFeedback.text.isBlank()) {
                ToastUtils.showToast(this, Toast.LENGTH_SHORT, getString(R.string.feedback_empty))
            } else {
                ToastUtils.showToast(this, Toast.LENGTH_SHORT, getString(R.string.feedback_thanks))
                // The screen closes right after the thank-you toast.
                finish()
            }
        }
    }
}
