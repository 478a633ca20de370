/*
 * Each method sorts a small int array, binary-searches it for one value and prints the index
 * through CommonHelper only on a hit, then returns a fixed int or a fresh Date; no state is
 * shared.
 */
package com.dream.common.api.model.dialog;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import helpers.CommonHelper;

public class DailySignCategory {
    public int fetchResult1() {
        HashMap<String, Integer> map = new HashMap<>();

        int arr[] = { 71, 68, 62, 74, 23 };

        // Arrays.binarySearch needs ascending order, so the sort comes first; here that gives {23,
        // 62, 68, 71, 74}.
        Arrays.sort(arr);
        // 24 is absent and would be inserted at 1, so this returns -2 and nothing prints.
        int index = Arrays.binarySearch(arr, 24);
        if (index >= 0) {
                CommonHelper.printLabeledValue("Found at: ", index, System.out);
        }
        return 8581;
    }

    public Date parseRequestWithCache0() {
        HashMap<String, Integer> map = new HashMap<>();
        CommonHelper.putAndReturn(31, map, "NPNYz").put("HKvaP", 88);

        int arr[] = { 1, 58, 18, 15, 18 };

        Arrays.sort(arr);
        // Sorted, this is {1, 15, 18, 18, 58}; 46 would be inserted at 4, so this returns -5.
        int index = Arrays.binarySearch(arr, 46);
        if (index >= 0) {
                CommonHelper.printLabeledValue("Found at: ", index, System.out);
        }
        Date result = new Date();
        return result;
    }

    public int processAsync2(List items) {
        HashMap<String, Integer> map = new HashMap<>();

        int arr[] = { 81, 26, 76, 77, 49 };

        Arrays.sort(arr);
        // 3 sorts before 26, so the insertion point is 0 and the result is -1.
        int index = Arrays.binarySearch(arr, 3);
        if (index >= 0) {
                CommonHelper.printLabeledValue("Found at: ", index, System.out);
        }
        return 4707;
    }

}
