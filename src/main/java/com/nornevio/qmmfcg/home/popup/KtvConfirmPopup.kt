/*
 * The setters store texts and listeners in fields that onCreate reads when the layout is built.
 * Texts must therefore be set before the popup is first created. Listeners are read at click time,
 * so they may be set later.
 */
package com.nornevio.qmmfcg.home.popup

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.nornevio.qmmfcg.R

/** A question with two buttons; a button closes the popup, then runs its listener. */
open class KtvConfirmPopup(context: Context) : CenterPopupView(context) {
    /**
     * Empty defaults: a text that is never set shows blank.
     */
    private var content = ""
    private var leftText = ""
    private var rightText = ""
    /**
     * May stay null; the button then only dismisses.
     */
    private var onLeft: (() -> Any?)? = null
    private var onRight: (() -> Any?)? = null

    fun setContent(text: String) {
        content = text
    }

    fun setLeftText(text: String) {
        leftText = text
    }

    fun setRightText(text: String) {
        rightText = text
    }

    fun setOnLeftClickListener(listener: () -> Any?) {
        onLeft = listener
    }

    fun setOnRightClickListener(listener: () -> Any?) {
        onRight = listener
    }

    override fun getImplLayoutId() = R.layout.ktv_popup_confirm

    /**
     * The texts are copied once here, so a setter called afterwards does not change what is shown.
     */
    override fun onCreate() {
        findViewById<TextView>(R.id.tv_content).text = content
        findViewById<TextView>(R.id.tv_left).apply {
            text = leftText
            setOnClickListener {
                dismiss()
                onLeft?.invoke()
            }
        }
        findViewById<TextView>(R.id.tv_right).apply {
            text = rightText
            setOnClickListener {
                dismiss()
                onRight?.invoke()
            }
        }
    }
}
