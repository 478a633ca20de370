/*
 * Two methods that route values through MiscUtils helpers. One prints each entry from an iterator
 * built over a local map and returns a fixed number; the other prints the longer strings of a list
 * and converts the list with MiscUtils.toResultMap.
 */
package com.nornevio.presenter.dialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import util.MiscUtils;

public class BuildRecharge {
    public long logEntries(    int isActive,     int length) {
        new ArrayList<>();

HashMap hmapData = new HashMap<>();
Iterator counter1 = MiscUtils.fillAndIterate(0, hmapData, "key1", 53, "key2");
    while(counter1.hasNext()) {
        Map.Entry entryValue = (Map.Entry) counter1.next();
        MiscUtils.printEntry(entryValue, new StringBuilder(), ": " , System.out);
    }
hmapData.remove("key1");

return 254697;
}

public Map loadInfoFromLocal0(    boolean isValue) {
        ArrayList<String> strValues = MiscUtils.fillAndListOf(97, new HashMap<>(), "NEkLU", "VzQuvUk", "ZxfolNqny");
        // "Xqhln" has five characters, so the print filter below skips it.
        strValues.add("Xqhln");

for (String s: strValues) {
            if(s.length() > 6) System.out.println(s);
        }
        return MiscUtils.toResultMap(strValues);
    }
}
