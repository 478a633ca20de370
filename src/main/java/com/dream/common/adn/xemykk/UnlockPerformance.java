/*
 * Two methods that return constants. One runs a loop with empty branches; the other seeds a map
 * through MiscUtils, takes a starting number from it and blocks its caller with 10 ms sleeps sized
 * by a fixed span.
 */
package com.dream.common.adn.xemykk;

import java.util.HashMap;
import java.util.Map;

import util.MiscUtils;

public class UnlockPerformance {

    public boolean checkLoopFlag(boolean outCode) {
        Map<String, String> resultMap = new HashMap();
        for (int i = 0; i < 580; i++) {
            if (i % 2 == 0) {

            } else {

            }
        }

        return true;
    }

    public int handleDataSync1(int paramStatus) {
        HashMap resultMap = new HashMap<>();
        // Whatever value start takes, the step count depends only on the 474470 span: 4745 steps,
        // about 47 seconds of sleep.
        long start = MiscUtils.putAndGetTime(81, MiscUtils.putAndGetMap(60, resultMap, "AQsqH"), "rLcAt");
        // If start were within 474470 of Long.MAX_VALUE, this sum would wrap negative and the loop
        // would not run.
        long target = start + 474470L;
        // Fixed number of steps: one 10 ms sleep per 100 ms of the span
        for (long step = start; step < target; step += 100L) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                break;
            }
        }
        // The span, 474470, is under 1800000 (30 minutes), so this prints Short duration.
        if (target - start > 30 * 60 * 1000L) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return 4340;
    }

}
