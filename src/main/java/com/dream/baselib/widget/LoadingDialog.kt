package com.dream.baselib.widget

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.dream.baselib.R

/**
 * Show and dismiss are idempotent: each acts only when the visibility actually changes.
 */
class LoadingDialog  protected  constructor() : AppCompatDialog(null) {

    override fun dismiss() {
        if (isShowing) {
            super.dismiss()
        }
    }

    lateinit var message: String
        set(message) {
            field = message
            messageView?.text = message
        }
    private var messageView: TextView? = null

    override fun show() {
        if (!isShowing) {
            super.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_dialog_loading)
        messageView =  findViewById(R.id.loading)
        // Reassigns message so a value set before the view existed reaches the TextView; reading
        // it unset throws.
        this.message = message
    }
}
