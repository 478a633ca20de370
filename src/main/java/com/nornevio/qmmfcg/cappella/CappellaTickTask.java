/*
 * A Runnable that advances a CappellaFragment's elapsed time by one second per run and refreshes
 * its display. It reposts itself on the fragment's timer handler after 1000 ms until elapsedMillis
 * reaches Integer.MAX_VALUE, then calls onTimerLimitReached instead. Both kind branches do the
 * same work, so kind does not change behaviour.
 */
package com.nornevio.qmmfcg.cappella;

public final class CappellaTickTask implements Runnable {
    public final int kind;
    public final CappellaFragment fragment;

    public CappellaTickTask(CappellaFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Starting from 0, the limit 2147483647 is first reached after 2147484 ticks, since 1000 ×
        // 2147484 exceeds it.
        switch (this.kind) {
            case 0:
                fragment.elapsedMillis += 1000L;
                // The counter is updated before refreshTimer, so the display shows the new value.
                fragment.refreshTimer();
                // Reschedules itself every second until the limit is reached
                if (fragment.elapsedMillis < Integer.MAX_VALUE) {
                    fragment.getTimerHandler().postDelayed(this, 1000L);
                } else {
                    fragment.onTimerLimitReached();
                }
                return;
            default:
                fragment.elapsedMillis += 1000L;
                fragment.refreshTimer();
                if (fragment.elapsedMillis < Integer.MAX_VALUE) {
                    fragment.getTimerHandler().postDelayed(this, 1000L);
                } else {
                    fragment.onTimerLimitReached();
                }
                return;
        }
    }
}
