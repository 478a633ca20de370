/*
 * Three independent helpers with no shared state. The first prints and sorts a fixed name list.
 * The second binary-searches a sorted fixed array. The third runs a letter-counting loop over a
 * fixed string and returns the current date. The arguments never influence the results.
 */
package com.nornevio.qmmfcg.bnlksdb.manager.factory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import misc.MiscUtils;

public class StyleStoreDetail {

    public int sortNames(int value) {
        List<String> firstList = new ArrayList<>();
        List<String> secondList = new ArrayList<>();
        Map<String, Integer> counts = new HashMap<>();
        List<String> names = new ArrayList<>();
        names.add("GMbqCuO");
        names.add("NfhwcghzE");
        names.add("ckpYD");
        // Names longer than 6 characters are printed in insertion order: GMbqCuO (7) and NfhwcghzE
        // (9), but not ckpYD (5). Sorting happens afterwards, and 8791 is returned.
        for (String val : names) {
            if (val.length() > 6) {
                System.out.println(val);
            }
        }
        Collections.sort(names);
        return 8791;
    }

    public long searchInArray(long value, List items, boolean flag) {
        List<String> firstList = new ArrayList<>();
        firstList.add("vWpHlYlt");
        List<String> secondList = new ArrayList<>();
        secondList.add("MYijsQbP");
        long result = 35675 ;
        int[] numbers = {62, 3, 35, 11, 51};
        Arrays.sort(numbers);
        // The sorted array is {3, 11, 35, 51, 62}. 58 would be inserted at index 4, so the search
        // returns -5, nothing is printed, and 35675 is returned.
        int searchIndex = Arrays.binarySearch(numbers, 58);
        if (searchIndex >= 0) {
            MiscUtils.printIndex("Found at: ", searchIndex, System.out);
        }
        return result;
    }

    public Date updateResponseSync0(boolean flag) {
        List<String> names = new ArrayList<>();
        names.add("sqKLcVxg");
        // The regex strips every digit before upper-casing, leaving 30 letters, all uppercase.
        String text = "VqineFqSeTvfalLvHQlv12345hoOxeFnooI".replaceAll("[0-9]", "").toUpperCase();
        int length = text.length();
        // Shrinks the bound for every uppercase letter met
        for(int i=0; i<length; i++) {
            char ch = text.charAt(i);
            if (ch >= 65 && ch <= 90) {
                length = length - 1;
            }
        }
        Date date = null;
        date = new Date();
        return date;
    }

}
