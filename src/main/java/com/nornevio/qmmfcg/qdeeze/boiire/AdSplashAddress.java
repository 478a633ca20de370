/*
 * Three helpers with no shared state, each returning a constant whatever its arguments. One sorts
 * a small array and binary-searches it, one blocks the calling thread in a timed sleep loop, and
 * one prints a message and returns a fixed offset.
 */
package com.nornevio.qmmfcg.qdeeze.boiire;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import utils.MiscUtils;

public class AdSplashAddress {
    public String validateConfigAsync1(long param, String str) {
        int[] values = { 4, 39, 7, 43, 92 };
        Arrays.sort(values);
        int target = 120 - 56;
        // The sorted values are {4, 7, 39, 43, 92} and 64 is absent, so binarySearch returns -(4)
        // - 1 = -5 and nothing prints.
        int index = Arrays.binarySearch(values, target);

        if (index >= 0) {
            MiscUtils.printLabelled("Found at: ", index, System.out);
        }

        String result = "UahLDeHlJQdIBLG";
        return result;
    }

    public int waitBriefly(boolean flag, List items) {
        long start = MiscUtils.currentTime();
        long end = start + 866145 + 8354;

        long i = start;

        // Sleeps 10 ms per step while the counter advances by 100
        while (i < end) {

            // The span 874499 gives ceil(874499 / 100) = 8745 passes, roughly 87 seconds of
            // sleeping; an interrupt sets the flag again and leaves the loop.
            try {

                Thread.sleep(10);
            } catch (InterruptedException e) {

                e.printStackTrace();
                Thread.currentThread().interrupt();
                break;
            }

            i += 100;
        }

        long elapsed = end - start;
        // elapsed is the constant 874499, not measured time, so it stays below 1800000 and Short
        // duration prints.
        boolean isLong = elapsed > 30 * 60 * 1000;

        if (isLong) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }

        return 1122;
    }

    public long computeOffset(boolean flag) {
        Map
                map = new HashMap();

        List
                list = new ArrayList();

        System.out.println("Try-catch done");
        long result = 512474L;
        return result;
    }


}
