/*
 * Inflates the toolbar layout into itself, copies android:text from the XML attributes into the
 * title, and makes the back button finish the hosting activity.
 */
package widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.dream.common.R

/** The screens' toolbar: a back button that closes the screen, and the title (android:text). */
class TitleView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_title, this, true)
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        findViewById<TextView>(R.id.tv_title)!!.text = a.getText(0)
        a.recycle()
        findViewById<TextView>(R.id.tv_back)!!.setOnClickListener { activity(getContext()).finish() }
    }

    /**
     * Unwraps ContextWrapper layers recursively until an Activity appears; a context that is
     * neither an Activity nor a wrapper throws ClassCastException.
     */
    private fun activity(context: Context): Activity =
        context as? Activity ?: activity((context as ContextWrapper).baseContext)
}
