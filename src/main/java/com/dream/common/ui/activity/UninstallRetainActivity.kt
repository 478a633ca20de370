package com.dream.common.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dream.common.R
import com.dream.common.manager.EntryManager

/**
 * Opened from the launcher's "uninstall" shortcut: the user ticks why they leave, then keeps the
 * app (home screen) or goes on to the system's uninstall.
 */
class UninstallRetainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_uninstall_retain)
        // Each row gets two listeners, one for taps on the row (case 0) and one for taps on the
        // box (case 1), both sharing its box and text.
        for ((row, box, text) in listOf(
            Triple(R.id.layout_option_1, R.id.cb_option_1, R.id.tv_option_1),
            Triple(R.id.layout_option_2, R.id.cb_option_2, R.id.tv_option_2),
            Triple(R.id.layout_option_3, R.id.cb_option_3, R.id.tv_option_3),
        )) {
            // !! fails at once if the layout lacks one of these ids.
            val layout = findViewById<RelativeLayout>(row)!!
            val checkBox = findViewById<CheckBox>(box)!!
            val textView = findViewById<TextView>(text)!!
            layout.setOnClickListener(UninstallToggleListener(checkBox, layout, textView, this, 0))
            checkBox.setOnClickListener(UninstallToggleListener(checkBox, layout, textView, this, 1))
        }
        // Goes home only if a resolver was registered, but this screen finishes either way.
        findViewById<View>(R.id.btn_keep)!!.setOnClickListener {
            EntryManager.navigateToHome(this)
            finish()
        }
        findViewById<View>(R.id.btn_uninstall)!!.setOnClickListener {
            // ACTION_DELETE with this app's own package asks the system to uninstall it, and the
            // user still confirms.
            startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName")))
            finish()
        }
    }

    companion object {
        /** Shows the option as ticked or not: the box, the row's selected state and its text colour. */
        @JvmStatic
        fun updateOption(view: View, checkBox: CheckBox, textView: TextView, activity: UninstallRetainActivity, checked: Boolean) {
            checkBox.isChecked = checked
            view.isSelected = checked
            textView.setTextColor(activity.getColor(if (checked) R.color.option_checked else R.color.option_unchecked))
        }
    }
}
