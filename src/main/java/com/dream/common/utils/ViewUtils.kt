package com.dream.common.utils

import android.app.Activity
import android.view.View

/**
 * android.R.id.content is the frame that holds the view given to setContentView, not that view
 * itself.
 */
object ViewUtils {
    /** The view that holds [activity]'s content. */
    fun getContentView(activity: Activity): View = activity.findViewById(android.R.id.content)
}
