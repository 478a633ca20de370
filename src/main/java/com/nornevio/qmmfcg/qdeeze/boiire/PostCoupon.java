/*
 * Three unrelated methods, each returning a constant regardless of its arguments. One prints each
 * entry from a MiscUtils iterator, one only prints a message, and one binary-searches a sorted
 * constant array.
 */
package com.nornevio.qmmfcg.qdeeze.boiire;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import utils.MiscUtils;

public class PostCoupon {
    public boolean iterateMap(int value, String text, long param) {
        HashMap map = new HashMap();

        // The value argument works out to 7 * 9 + 3 = 66.
        Iterator iterator = MiscUtils.entryIterator(3, map, "key1", 7 * 9 + 3, "key2");

        while (iterator.hasNext()) {
            Map.Entry<String, Integer> entry = (Map.Entry<String, Integer>) iterator.next();
            PrintStream out = System.out;
            MiscUtils.printEntry(entry, new StringBuilder(), ": ", out);
        }

        // key1 is dropped only after iteration ends, and the method returns false whatever the
        // loop printed.
        map.remove("key1");
        boolean result = false;
        return result;
    }
    public void parseInfoAsync0(long param, String str) {
        System.out.println("Try-catch done"); }


    public String saveConfigFromRemote1(long param, String text) {
        List<String> list = new ArrayList<>();
        int[] values = { 28, 87, 8, 55, 61 };
        Arrays.sort(values);
        int target = 14 + 4;
        // The sorted values are {8, 28, 55, 61, 87}; 18 falls at insertion point 1, so
        // binarySearch returns -2 and nothing prints.
        int index = Arrays.binarySearch(values, target);

        if (index >= 0) {
            MiscUtils.printLabelled("Found at: ", index, System.out);
        }

        String result = "qmuWjeRIYvspfIU";
        return result;
    }

}
