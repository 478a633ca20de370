/*
 * Plain class whose three methods work only on locals and ignore their arguments. One prints and
 * sorts three fixed names, one runs a counting loop, and one sorts and searches a fixed array. Two
 * of them return fixed strings.
 */
package com.nornevio.qmmfcg.arfevuc.dto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import misc.MiscUtils;

public class VideoCompressDecrypt {
    public String buildRequestSafe0(boolean arg0) {
        ArrayList list0 = MiscUtils
                .listOf("uMqiOsI", "ogPJuuiiH", "cettq");
        Iterator iterator1 = list0.iterator();
        while (iterator1.hasNext()) {
            String name = (String) iterator1.next();
            // Names longer than six characters print in list order.
            if (name.length() > 6) {
                System.out.println(name);
            }
        }
        // The sort runs after the print loop, so the output follows insertion order, not sorted
        // order.
        Collections.sort(list0);
        return "GeyqzpebmQSeQGF";
    }

    public void fetchParamsFromLocal2(List arg0) {
        ArrayList list0 = new ArrayList();
        for (int i = 0; i < 583; i++) {
            // For odd i, the block divides by 3; for example, i = 7 gives 2.
            if (i % 2 != 0) {
                int third = i / 3;
            }
        }
    }

    public String searchAndReportIndex(long arg0, boolean arg1) {
        ArrayList list0 = new ArrayList();
        int[] array = new int[] {71, 78, 89, 4, 71};
        Arrays.sort(array);
        // Sorted, the array is {4, 71, 71, 78, 89}. 74 belongs at index 3, so the result is -4 and
        // nothing prints.
        int index = Arrays.binarySearch(array, 74);
        if (index >= 0) {
            MiscUtils.printLabeled(
                    "Found at: ", index, System.out);
        }
        return "GEdnNPJZDmJGTwm";
    }
}
