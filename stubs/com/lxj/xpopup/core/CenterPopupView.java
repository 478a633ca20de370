// Stand-in for XPopup's CenterPopupView: the popup's layout centred on the dimmed layer.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addImplView(View impl) {
        LayoutParams params = new LayoutParams(impl.getLayoutParams());
        params.gravity = Gravity.CENTER;
        impl.setClickable(true);
        addView(impl, params);
    }
}
