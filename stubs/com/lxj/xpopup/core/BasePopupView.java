// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served by the registry): the members the
// app calls. A popup is a full-screen dimmed layer over the activity's content holding its layout.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    /** Whether a tap on the dimmed area or the back key closes the popup (set by XPopup.Builder). */
    public boolean dismissOnTouchOutside = true;
    /**
     * No key handling here, so back never closes the popup, unlike XPopup.
     */
    public boolean dismissOnBackPressed = true;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setClickable(true);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    /** The popup's own layout. */
    protected abstract int getImplLayoutId();

    /** Called once, after the layout is inflated. */
    protected void onCreate() {
    }

    /** The popup's own view: its layout, inflated. */
    protected android.view.View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Adds the popup to the layout that holds it. */
    protected abstract void addImplView(android.view.View impl);

    public BasePopupView show() {
        if (!created) {
            addImplView(createImplView());
            created = true;
            onCreate();
        }
        if (getParent() == null) {
            ViewGroup content = activity(getContext()).findViewById(android.R.id.content);
            content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        return this;
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /** The popup's lifecycle: resumed once shown (work started in it outlives the popup here). */
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public boolean isShow() {
        return getParent() != null;
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
