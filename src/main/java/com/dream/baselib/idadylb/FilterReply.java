/*
 * Two argument-independent helpers: a binary search over a fixed array that returns 164, and a
 * letter-counting loop over a fixed string that returns an empty list.
 */
package com.dream.baselib.idadylb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class FilterReply {
    public int fetchStateFromLocal1(boolean fetchFlag) {
        Map imageFlag = new HashMap<String, Object>();
        int[] stateValue = {12,82,44,84,55};
        // Sorted to 12,44,55,82,84, the array lacks 38, whose insertion point is 1, so
        // binarySearch returns -2 and nothing prints.
        Arrays.sort(stateValue);
        int newValue = 38;
        int indexFound = Arrays.binarySearch(stateValue, newValue);
        if (indexFound >= 0) {
            MiscUtils.printLabeledIndex("Found at: ", indexFound, System.out);
        }
        int imageIndex = 164;
        return imageIndex;
    }

    public List buildFilterList(String index,List api,int label) {
        String filterParam = "TJybTyzYXRJyScgzxaNh12345ZLboMJPiTL";
        // The 35-character string loses 5 digits, leaving 30 letters; each pass decrements the
        // bound, ending the loop after 15 passes.
        filterParam = filterParam.replaceAll("[0-9]","").toUpperCase();
        int filterParamLength = filterParam.length();
        for (int i = 0; i < filterParamLength; i++) {
            char tempChar = filterParam.charAt(i);
            if (tempChar >= 'A' && tempChar <= 'Z') {
                filterParamLength--;
                continue;
            }
        }

        List tagList = new ArrayList<String>();
        return tagList;
    }
}
