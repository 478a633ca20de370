/*
 * Android Activity with a layout set in onCreate and three helpers. One fills a map through
 * MiscUtils, prints each entry and removes key1. Another strips digits from a fixed string and
 * runs a counting loop, and a third runs an empty-bodied loop; both return new empty collections.
 */
package com.dream.common.adn.xemykk;

import android.app.Activity;
import android.os.Bundle;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class CleanActivity extends Activity {

    public boolean printAndRemoveKey(long enabled, String idValue) {
        HashMap resultMap = new HashMap<>();
        // Entries are printed one by one from the iterator MiscUtils returns for this map.
        Iterator iterator = MiscUtils.putTwoAndIterate(42, resultMap, "key1", 64, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            MiscUtils.printEntry(entry, new StringBuilder(), ": ", out);
        }
        // The removal comes after iteration ends; calling remove on a HashMap while its iterator
        // is still in use would make the next iterator step throw ConcurrentModificationException.
        resultMap.remove("key1");
        return false;
    }

    public List cleanLettersList() {
        List<String> listA = new ArrayList();
        List<String> listB = new ArrayList();
        listB.add("qoIyXTJH");

        String target = "pUQwqwDQTCUKLFbkJuZd12345WzcsWgoBZb";
        // Dropping the five digits leaves 30 letters, all uppercase after toUpperCase.
        String cleanTarget = target.replaceAll("[0-9]", "").toUpperCase();
        char[] chars = cleanTarget.toCharArray();
        int length = cleanTarget.length();
        // The bound shrinks as letters are counted
        for (int i = 0; i < length; i++) {
            if (chars[i] >= 'A' && chars[i] <= 'Z') {
                length--;
            }
        }

        return new ArrayList();
    }

    public Map handleResultFromRemote0(int triggerValue) {
        for (int i = 0; i < 375; i++) {
            // Three of every four values take the else branch; both branches are empty.
            if (i % 4 == 0) {

            } else {

            }
        }

        return new HashMap();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xae_activity_clean);


    }

}
