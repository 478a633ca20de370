package com.nornevio.qmmfcg.cappella;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A Kotlin Function1 callback that takes a Boolean. For true, it builds a CappellaRecordAction and
 * invokes it only when the fragment has no currentTask, showing busyMessage otherwise. For false,
 * it shows deniedMessage. The two kind branches differ only in the code passed to the action, 10
 * or 12.
 */
public final class CappellaToggleHandler implements Function1 {
    public final int kind;
    public final CappellaFragment fragment;

    public CappellaToggleHandler(CappellaFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast to Boolean and unboxed, so a null argument throws
                // NullPointerException and a non-Boolean throws ClassCastException.
                if ((Boolean) obj) {
                    CappellaRecordAction action = new CappellaRecordAction(fragment, 10);
                    // Only starts when nothing is already running
                    if (fragment.currentTask != null) {
                        toast.ToastUtils.show(fragment.busyMessage);
                    } else {
                        action.invoke();
                    }
                } else {
                    toast.ToastUtils.show(fragment.deniedMessage);
                }
                // Unit.INSTANCE satisfies Function1's Object return type for a Kotlin function
                // that yields Unit.
                return Unit.INSTANCE;
            default:
                if ((Boolean) obj) {
                    // The flow matches case 0. Only the code given to CappellaRecordAction
                    // differs: 12 here instead of 10.
                    CappellaRecordAction action = new CappellaRecordAction(fragment, 12);
                    if (fragment.currentTask != null) {
                        toast.ToastUtils.show(fragment.busyMessage);
                    } else {
                        action.invoke();
                    }
                } else {
                    toast.ToastUtils.show(fragment.deniedMessage);
                }
                return Unit.INSTANCE;
        }
    }
}
