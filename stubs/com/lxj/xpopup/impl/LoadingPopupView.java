// Stand-in for XPopup's LoadingPopupView: a spinner with a title, centred on the dimmed layer.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private final CharSequence title;

    public LoadingPopupView(Context context, CharSequence title) {
        super(context);
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        // There is no layout resource in this stub, unlike XPopup's LoadingPopupView, which
        // inflates its own loading layout; createImplView builds the view in code instead.
        return 0;
    }

    /** A spinner over the title, built in code. */
    @Override
    protected View createImplView() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(0xFF333333);
        box.setPadding(48, 48, 48, 48);
        box.addView(new ProgressBar(getContext()));
        TextView text = new TextView(getContext());
        text.setText(title);
        text.setTextColor(0xFFFFFFFF);
        box.addView(text);
        box.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return box;
    }
}
