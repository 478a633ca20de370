/*
 * Loading dialog whose message can be set before or after its layout is inflated: onCreate binds
 * the TextView and then replays the stored text into it. show and dismiss check isShowing first,
 * so repeated calls do nothing.
 */
package com.dream.baselib.widget

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.dream.baselib.R

class LoadingDialog(context: Context) : AppCompatDialog(context) {

    override fun dismiss() {
        if (isShowing) {
            super.dismiss()
        }
    }

    var message: String = ""
        set(message) {
            field = message
            // Before onCreate the view is null, so only the field is kept until onCreate copies it
            // into the view.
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
        // Reassigns message so a value set before the view existed reaches the TextView; unset, it
        // is empty.
        this.message = message
    }
}
