/*
 * Three methods with no shared state. One fills a map through MiscUtils, prints every entry the
 * returned iterator yields, and returns what MiscUtils.removeKeyAsList gives for key1. The others
 * return fixed values after an empty-bodied loop or a sorted-array search.
 */
package com.dream.common.adn.wrrnua;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class MediaPlayerSpeed {

    public List collectMapValues() {
        List<String> resultList = new ArrayList<>();
        HashMap resultMap = new HashMap<>();
        // The iterator is walked as Map.Entry items, each printed through printEntry with a new
        // StringBuilder and a ": " separator.
        Iterator iterator = MiscUtils.putTwoAndIterate(17, resultMap, "key1", 77, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            MiscUtils.printEntry(entry, new StringBuilder(), ": ", out);
        }

        // The result comes from the same map the entries were printed from, with key1 passed as
        // the key.
        return MiscUtils.removeKeyAsList(resultMap, "key1");
    }

    public String describeProcess(final String modeName) {
        MiscUtils.consumeLabel("ainFqcyz");
        for (int i = 0; i < 142; i++) {
            if (i % 2 == 0) {

            } else {

            }
        }

        return "EupHDoErphhpvkB";
    }

    public long loadResultAsync1(List messageList, List dateList) {
        List<String> urlList = new ArrayList();
        int[] values = {35, 4, 28, 11, 52};
        Arrays.sort(values);
        // Sorted values are 4, 11, 28, 35, 52; 67 is larger than all of them, so the result is -6
        // and nothing prints.
        int found = Arrays.binarySearch(values, 67);
        if (found >= 0) {
            MiscUtils.printLabeledIndex("Found at: ", found, System.out);
        } else {

        }
        return 971236L;
    }

}
