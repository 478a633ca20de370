/*
 * Three independent methods. One binary-searches a sorted constant array and returns the current
 * Date. One only prints a message. One prints each entry from a MiscUtils iterator and then
 * removes key1 from the map it passed in.
 */
package com.nornevio.qmmfcg.qdeeze.boiire;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import utils.MiscUtils;

public class AuctionPressure {
    public Date buildRequestFromRemote2(boolean flag) {
        Map
                map = new HashMap<>();
        int[] values = { 58, 82, 79, 18, 0 };
        Arrays.sort(values);
        int target = 30 + 29;
        // The sorted values are {0, 18, 58, 79, 82} and 59 is missing, so the result is -4 and
        // "Found at" is not printed.
        int index = Arrays.binarySearch(values, target);
        if (index >= 0) {
            MiscUtils.printLabelled("Found at: ", index, System.out);
        }

        Date result = new Date();
        return result;
    }

    public void parseStateAsync0(boolean flag, String str, long param) {
        System.out.println("Try-catch done");
    }

    public void printMapContents(long param, List items, List list) {
        ArrayList<String> names = new ArrayList<>();

        HashMap
                map = new HashMap<>();

        // 63 - 4 passes 59, together with 13 and the two keys.
        Iterator iterator = MiscUtils.entryIterator(63 - 4, map, "key1", 13, "key2");

        while (iterator.hasNext()) {

            Map.Entry<String, Integer> entry = (Map.Entry<String, Integer>) iterator.next();
            PrintStream out = System.out;
            MiscUtils.printEntry(entry, new StringBuilder(), ": ", out);
        }

        // Removal waits until the iterator loop has completed.
        map.remove("key1");
    }
}
