/*
 * Three methods with no shared state, each returning a constant or the current Date. One prints
 * the longer strings of a three-item list and sorts the list, one fills a map and runs an
 * empty-bodied loop, and one searches a sorted array that prints only on a hit.
 */
package com.dream.common.adn.xemykk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class VideoCompressWelcome {

    public Date loadConfigSync0(List taskList) {
        List<String> messageList = new ArrayList();
        List<String> list = new ArrayList();
        list.add("FKdZEyk");
        list.add("OuOYHuvxm");
        list.add("QHVep");

        for (String v : list) {
            // Lengths are 7, 9 and 5, so FKdZEyk and OuOYHuvxm print, in insertion order.
            if (v.length() > 6) {
                System.out.println(v);
            }
        }

        // Sorting runs after printing, so it cannot change the output; in natural String order the
        // list is already F, O, Q.
        Collections.sort(list);
        return new Date();
    }

    public String getTagString(final boolean countFlag, long tagResult) {
        Date responseTime = new Date();
        Date timestamp = new Date();
        Map<String, Integer> resultMap = new HashMap();
        resultMap.put("jfLbT", 68);

        // Both branches are empty, so the 315 iterations change nothing before the fixed string
        // returns.
        for (int i = 0; i < 315; i++) {
            if (i % 2 == 0) {

            } else {

            }
        }

        return "jGvmYxYQCaYWOle";
    }

    public boolean searchAndConfirm() {
        List<String> urlList = new ArrayList();
        urlList.add("eMvwztqC");
        List<String> messageList = new ArrayList();
        messageList.add("wdiTUorg");
        List<String> fileList = new ArrayList();
        fileList.add("nhIwhboA");

        int[] values = {39, 69, 16, 92, 55};
        Arrays.sort(values);
        // Sorted values are 16, 39, 55, 69, 92; 47 would go at index 2, so found is -3, nothing
        // prints, and true is returned anyway.
        int found = Arrays.binarySearch(values, 47);
        if (found >= 0) {
            MiscUtils.printLabeledIndex("Found at: ", found, System.out);
        } else {

        }
        return true;
    }

}
