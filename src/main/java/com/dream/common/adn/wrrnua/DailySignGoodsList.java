/*
 * Each of the three methods blocks the calling thread with a run of 10 ms sleeps sized from a
 * fixed millisecond span, then prints whether that span is over 30 minutes and returns a constant
 * or the current Date. The methods share no state and may be called in any order.
 */
package com.dream.common.adn.wrrnua;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DailySignGoodsList {

    public int handleRequestWithCache0() {
        long start = System.currentTimeMillis();
        // The span is 1693381 ms, so the loop runs 16934 times and sleeps about 169 seconds in
        // total, not the whole span.
        long target = start + 1693381L;
        // Fixed number of steps: one 10 ms sleep per 100 ms of the span
        for (long step = start; step < target; step += 100L) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restoring the interrupt flag lets callers still see the interruption; the loop
                // stops early, but the method still prints and returns normally.
                Thread.currentThread().interrupt();
                break;
            }
        }
        // The test uses the fixed span, not elapsed time: 1693381 is below 1800000 (30 minutes),
        // so this branch prints Short duration.
        if (target - start > 30 * 60 * 1000L) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return 6422;
    }

    public boolean timedCheckFlag(final int sleepTime) {
        Map<String, String> map = new HashMap<>();
        List<String> list = new ArrayList<>();
        list.add("szoDAzgv");
        long start = System.currentTimeMillis();
        // 1301186 ms gives 13012 steps, about 130 seconds of sleep, and stays under the 30-minute
        // threshold.
        long target = start + 1301186L;
        for (long step = start; step < target; step += 100L) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                break;
            }
        }
        if (target - start > 30 * 60 * 1000L) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return false;
    }

    public Date saveRequestSafe2() {
        Map<String, String> map = new HashMap<>();
        long start = System.currentTimeMillis();
        // 728570 ms gives 7286 steps, roughly 73 seconds of sleep.
        long target = start + 728570L;
        for (long step = start; step < target; step += 100L) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                break;
            }
        }
        if (target - start > 30 * 60 * 1000L) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return new Date();
    }

}
