/*
 * Two methods that each return a constant after work with no lasting effect: an empty-bodied loop,
 * and a sorted-array search that prints only on a hit.
 */
package com.dream.common.adn.wrrnua;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import util.MiscUtils;

public class GroupAfterSale {

    public long calculateRange(long start, long end, final int pageNum) {
        for (int i = 0; i < 203; i++) {
            if (i % 2 == 0) {

            } else {

            }
        }

        return 174147L;
    }

    public boolean checkSortedContains() {
        Map<String, Integer> dataMap = new HashMap();
        dataMap.put("nxbQE", 26);

        int[] data = {88, 57, 44, 53, 47};
        Arrays.sort(data);
        // Sorted data is 44, 47, 53, 57, 88; 46 would sit at index 1, so the result is -2, nothing
        // prints and false is returned.
        int index = Arrays.binarySearch(data, 46);
        if (index >= 0) {
            MiscUtils.printLabeledIndex("Found at: ", index, System.out);
        } else {

        }
        return false;
    }

}
