/*
 * Pre-fills the field and hands the trimmed text to the confirm listener typed as Any?, so the
 * receiver has to cast it. Cancel passes nothing.
 */
package com.nornevio.qmmfcg.home.popup

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.nornevio.qmmfcg.R

/** Asks for the name of a take, offering [name]; confirm hands the entered text on. */
class KtvInputPopup(context: Context, private val name: String?) : CenterPopupView(context) {
    private var onConfirm: ((Any?) -> Any?)? = null
    private var onCancel: (() -> Any?)? = null

    fun setOnConfirmClickListener(listener: (Any?) -> Any?) {
        onConfirm = listener
    }

    fun setOnCancelClickListener(listener: () -> Any?) {
        onCancel = listener
    }

    override fun getImplLayoutId() = R.layout.ktv_popup_input

    override fun onCreate() {
        val input = findViewById<EditText>(R.id.et_name)
        // A null name gives an empty field.
        input.setText(name.orEmpty())
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            onCancel?.invoke()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            // The text is read at click time, after dismiss; it is trimmed and may be empty.
            onConfirm?.invoke(input.text.toString().trim())
        }
    }
}
