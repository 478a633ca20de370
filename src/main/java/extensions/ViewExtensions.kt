package extensions

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View

/** A rounded background of [fill]; with [pressed], that colour shows while the view is pressed. */
fun View.backgroundTint(fill: String, radius: Float, pressed: String?) {
    fun shape(color: String) = GradientDrawable().apply {
        // parseColor throws IllegalArgumentException for a string it can't read, such as "#12".
        // Use forms like "#RRGGBB".
        setColor(Color.parseColor(color))
        cornerRadius = radius
    }
    background = if (pressed == null) shape(fill) else StateListDrawable().apply {
        // The pressed state must come first: StateListDrawable takes the first matching state, and
        // the empty set matches every state.
        addState(intArrayOf(android.R.attr.state_pressed), shape(pressed))
        addState(intArrayOf(), shape(fill))
    }
}
