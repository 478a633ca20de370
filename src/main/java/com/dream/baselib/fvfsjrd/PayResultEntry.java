/*
 * Three self-contained methods that work over hard-coded strings and arrays, then return constants
 * or a new empty list, whatever arguments are passed.
 */
package com.dream.baselib.fvfsjrd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.MiscUtils;

public class PayResultEntry {
    public int buildRequestFromRemote0() {
        String payUrl = "BiHZMAtxfmNAlJSrQGgt12345kMroYAkIEG";
        // Stripping the five digits leaves 30 letters, all upper case, so every pass decrements
        // urlLength; with i rising and the bound falling, the loop stops after 15 passes, and 4778
        // is returned either way.
        payUrl = payUrl.replaceAll("[0-9]","").toUpperCase();
        int urlLength = payUrl.length();
        for (int i = 0; i < urlLength; i++) {
            char tempChar = payUrl.charAt(i);
            if (tempChar >= 'A' && tempChar <= 'Z') {
                urlLength--;
                continue;
            }
        }
        return 4778;
    }

    public List processParams1(long time,int result) {
        List payList = new ArrayList<String>();
        payList.add("KqidJmQa");

        String payParam = "drATijZOKkyOeiQBQtfc12345rNiVBpWtjX";
        // Same pattern as above: 30 letters remain, the loop stops after 15 passes, and the method
        // returns a fresh empty list, not payList.
        payParam = payParam.replaceAll("[0-9]","").toUpperCase();
        int paramLength = payParam.length();
        for (int i = 0; i < paramLength; i++) {
            char tempChar = payParam.charAt(i);
            if (tempChar >= 'A' && tempChar <= 'Z') {
                paramLength--;
                continue;
            }
        }

        return new ArrayList<>();
    }

    public String searchSortedValues() {
        int[] searchValue = {80,31,48,92,59};
        // binarySearch needs a sorted array, which gives 31,48,59,80,92; 77 would insert at index
        // 3, so the result is -4 and nothing prints.
        Arrays.sort(searchValue);
        int newValue = 77;
        int indexFound = Arrays.binarySearch(searchValue, newValue);
        
       if (indexFound >= 0) {
           MiscUtils.printLabeledIndex("Found at: ", indexFound, System.out);
       }

        String lType = "GfhMsySovTBHSbl";
        return lType;
    }
}
