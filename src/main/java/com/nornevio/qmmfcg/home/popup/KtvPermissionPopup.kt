package com.nornevio.qmmfcg.home.popup

import android.content.Context
import com.nornevio.qmmfcg.R

/** Why recording needs the microphone: left refuses, right goes on to the permission request. */
class KtvPermissionPopup(context: Context) : KtvConfirmPopup(context) {
    /**
     * Set in init, so the texts are in place before onCreate copies them into the views.
     */
    init {
        setContent(context.getString(R.string.popup_record_permission))
        setLeftText(context.getString(R.string.popup_refuse))
        setRightText(context.getString(R.string.popup_allow))
    }
}
