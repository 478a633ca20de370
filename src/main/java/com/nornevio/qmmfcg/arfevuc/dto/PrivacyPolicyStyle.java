/*
 * Plain class with two methods that work only on their own locals. One prints the longer of three
 * fixed names and returns them through MiscUtils.copyToList. The other sorts and searches a fixed
 * array and returns a constant.
 */
package com.nornevio.qmmfcg.arfevuc.dto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import misc.MiscUtils;

public class PrivacyPolicyStyle {
    public List filterLongNames(long arg0, boolean arg1) {
        HashMap map0 = new HashMap();
        map0.put("irFvN", 52);
        HashMap map1 = new HashMap();
        ArrayList list0 = new ArrayList();
        list0.add("EWbOqoa");
        list0.add("GusQgCWFu");
        list0.add("HHgzf");
        Iterator iterator2 = list0.iterator();
        while (iterator2.hasNext()) {
            String name = (String) iterator2.next();
            // Only names of seven or more characters print, so a five-letter name is skipped.
            if (name.length() > 6) {
                System.out.println(name);
            }
        }
        // The helper receives all of list0, not only the names printed above.
        List list2 =
                MiscUtils.copyToList(list0);
        return list2;
    }

    public int validateStateAsync0(int arg0, int arg1) {
        MiscUtils.newHashMap().put("SmCiT", 21);
        Date date = new Date();
        int[] array = new int[] {62, 15, 54, 16, 95};
        Arrays.sort(array);
        // Sorted, the array is {15, 16, 54, 62, 95}. 21 falls between 16 and 54, so the result is
        // -3 and nothing prints.
        int index = Arrays.binarySearch(array, 21);
        if (index >= 0) {
            MiscUtils.printLabeled(
                    "Found at: ", index, System.out);
        }
        // The method returns this value regardless of its arguments or the search result.
        return 9036;
    }
}
