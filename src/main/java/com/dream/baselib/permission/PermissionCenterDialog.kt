/*
 * Shows a centered popup with the given text and agree and disagree buttons. getImplLayoutId
 * supplies the layout that the popup inflates. onCreate then finds the views in it, styles the
 * buttons, fills in the text and attaches the click handlers.
 */
package com.dream.baselib.permission

import android.content.Context
import android.view.View
import android.widget.TextView
import com.dream.baselib.R
import com.lxj.xpopup.core.CenterPopupView
import extensions.backgroundTint

class PermissionCenterDialog(
    private val context: Context,
    val content: String,
    private val onAgree: () -> Unit,
    private val disagreeCallback: (() -> Unit)?
) : CenterPopupView(context) {

    companion object {
        const val DEFAULT_STATE = 0
    }
    /**
     * 布局id
     */
    override fun getImplLayoutId(): Int {
        return R.layout.common_center_agree_dialog
    }

    override fun onCreate() {
        // The !! makes onCreate throw if the layout lacks any of these four ids.
        val contentTV = findViewById<TextView>(R.id.content_tv)!!
        val agreeTV = findViewById<View>(R.id.agree_tv)!!
        val disagreeTV = findViewById<View>(R.id.disagree_tv)!!
        val restartTV = findViewById<TextView>(R.id.restart_tv)!!
        // This label comes from a string resource, so it stays the same whatever content is passed
        // in.
        restartTV.text = context.getString(R.string.common_restart_app)
        disagreeTV.backgroundTint("#F5F5F5", 10f, null)
        // Both buttons get the same 10f value, but only the agree button gets a third color, while
        // the disagree button gets null.
        agreeTV.backgroundTint("#037FFF", 10f, "#99037FFF")
        contentTV.text = content

        // Each button closes the dialog, then hands on the answer (with no callback supplied,
        // disagreeing only closes it).
        agreeTV.setOnClickListener {
            dismiss()
            onAgree.invoke()
        }

        disagreeTV.setOnClickListener {
            dismiss()
            disagreeCallback?.invoke()
        }
    }

}
