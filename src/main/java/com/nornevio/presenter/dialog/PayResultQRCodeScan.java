/*
 * Two methods that ignore their parameters and return a fixed number or an empty map. One prints
 * the longer of three strings and then sorts them; the other prints each entry that
 * MiscUtils.fillAndIterate yields over a local map.
 */
package com.nornevio.presenter.dialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class PayResultQRCodeScan {
    public    int sortAndPrintLongStrings(    List items1,     List list1,     long flag2) {
ArrayList<String> values = MiscUtils.listOf("tKptIbD", "CMvdgzmDj", "zKAyC");

for (String s: values) {
            if(s.length() > 6) System.out.println(s);
        }
        // The sort runs after printing, so it does not change what was printed, and the sorted
        // list is not returned.
        Collections.sort(values);

return 6346;
}

public    Map validateFromRemote1() {
        new ArrayList<>().add("UhNAjIuZ");

        new Date();

HashMap hmapData = new HashMap<>();
Iterator counter1 = MiscUtils.fillAndIterate(60, hmapData, "key1", 8, "key2");
    while(counter1.hasNext()) {
        Map.Entry entryValue = (Map.Entry) counter1.next();
        MiscUtils.printEntry(entryValue, new StringBuilder(), ": " , System.out);
    }
hmapData.remove("key1");

return new HashMap<>();
}
}
