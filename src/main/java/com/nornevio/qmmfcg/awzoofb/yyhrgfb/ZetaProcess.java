/*
 * Plain class with three independent methods that ignore their arguments. buildParamsSafe0 scans a
 * fixed upper-cased string and returns a new empty list. logSortedSearch sorts and searches a
 * fixed array. validateStatusSync1 blocks the caller in a sleep loop, prints a label and returns a
 * constant.
 */
package com.nornevio.qmmfcg.awzoofb.yyhrgfb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import misc.MiscUtils;

public class ZetaProcess {
    public List buildParamsSafe0(int arg0, int arg1, int arg2) {
        ArrayList list0 = new ArrayList();
        ArrayList list1 = new ArrayList();
        // Digits are removed and the letters are upper-cased, so the characters tested below are
        // upper-case letters.
        String s = "oofHvBkrYeMDWuBcEtUO12345IFfHoWEzHy".replaceAll("[0-9]", "")
                .toUpperCase();
        int length = s.length();
        for (int j = 0; j < length; j++) {
            char c = s.charAt(j);
            if (c >= 'A' && c <= 'Z') {
                // The bound drops each time j advances, so the two meet near the middle of s.
                length--;
            }
        }
        List list3 = new ArrayList();
        return list3;
    }

    public void logSortedSearch(int arg0, String arg1, int arg2) {
        Date date = new Date();
        int[] array = new int[] {43, 68, 90, 72, 55};
        Arrays.sort(array);
        // Sorted, the array is {43, 55, 68, 72, 90}. 31 is below the smallest value, so the result
        // is -1 and nothing prints.
        int index = Arrays.binarySearch(array, 31);
        if (index >= 0) {
            MiscUtils.printLabeled(
                    "Found at: ", index, System.out);
        }
    }

    public int validateStatusSync1(int arg0) {
        long startTime = System.currentTimeMillis();
        // A 3508260 span gives 35083 passes of a 10 ms sleep, roughly 351 seconds of blocking.
        long endTime = startTime + 3508260;
        long time = startTime;
        while (time < endTime) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // The interrupt flag cleared by the catch is set again, and then the wait stops
                // early.
                Thread.currentThread().interrupt();
                break;
            }
            time += 100;
        }
        // 3508260 exceeds 1800000, so "Long duration" prints.
        if (endTime - startTime > 1800000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return 2435;
    }
}
