/*
 * Three independent helpers with no shared state. Two sort a fixed int array and binary-search it,
 * printing only on a hit. The third prints the longer of three fixed names and then sorts them.
 * Every return value is fixed or freshly created, whatever the arguments.
 */
package com.nornevio.qmmfcg.bnlksdb.manager.factory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import misc.MiscUtils;

public class CommentDistance {

    public List handleResponseFromLocal1(long value, boolean flag) {
        String message = "SXuDyqui";
        MiscUtils.logMessage(message);
        int[] items = {72, 27, 56, 81, 42};
        Arrays.sort(items);
        // The sorted array is {27, 42, 56, 72, 81}. 12 is below every element, so the search
        // returns -1 and nothing is printed. The caller always gets a new empty list, never null.
        int searchIndex = Arrays.binarySearch(items, 12);
        if (searchIndex >= 0) {
            MiscUtils.printIndex("Found at: ", searchIndex, System.out);
        }
        List result = null;
        result = new ArrayList<>();
        return result;
    }

    public long updateRequestSync2() {
        long result = 272322 ;
        List<String> names = MiscUtils.createList("gSOyPiW", "UMzbYNphe", "HqSiw");
        for (String val : names) {
            if (val.length() > 6) {
                System.out.println(val);
            }
        }
        // Sorting happens after printing, so output follows the original order. gSOyPiW (7) and
        // UMzbYNphe (9) are printed, and HqSiw (5) is not.
        Collections.sort(names);
        return result;
    }

    public int searchArrayIndex(long first, String text, long second) {
        int[] items = {14, 8, 66, 37, 66};
        Arrays.sort(items);
        // The sorted array is {8, 14, 37, 66, 66}. 93 is absent, so the search returns -6, nothing
        // is printed, and 9312 is returned.
        int searchIndex = Arrays.binarySearch(items, 93);
        if (searchIndex >= 0) {
            MiscUtils.printIndex("Found at: ", searchIndex, System.out);
        }
        return 9312;
    }

}
