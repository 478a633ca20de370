/*
 * An Activity that shows the activity_discover layout, plus three independent helpers. One walks
 * and prints the entries of a map built through MiscUtils. The other two sort a small fixed int
 * array, binary-search it for one value, and print the index only on a hit. Their return values
 * are constants that do not depend on the arguments.
 */
package com.nornevio.qmmfcg.aymdjgb.goohsgb;

import android.app.Activity;
import android.os.Bundle;

import com.nornevio.qmmfcg.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import misc.MiscUtils;

public class DiscoverActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover);
    }

    public void printMapEntries(int count, String label) {
        Map<String, Integer> map = MiscUtils.createMap();
        Iterator<Map.Entry<String, Integer>> iterator = MiscUtils.iteratorOf(15, map, "key1", 50, "key2");
        while (iterator.hasNext()) {
            Map.Entry<String, Integer> entry = iterator.next();
            MiscUtils.printEntry(entry, new StringBuilder(), ": ", System.out);
        }
        // The removal runs only after the iterator is exhausted, so it cannot disturb the loop
        // over entries.
        map.remove("key1");
    }

    public int searchSortedArray(boolean flag) {
        List<Integer> numbers = new ArrayList<>();
        Map<String, Integer> values = MiscUtils.buildMap(50, new HashMap<>(), "eUSSc");
        values.put("XZBLh", 19);
        int[] items = {1, 46, 53, 15, 22};
        // Sorting must come before Arrays.binarySearch, whose result is undefined on an unsorted
        // array.
        Arrays.sort(items);
        // The sorted array is {1, 15, 22, 46, 53}. 66 is above every element, so the search
        // returns -(5)-1 = -6 and nothing is printed. The method then returns 3493.
        int searchIndex = Arrays.binarySearch(items, 66);
        if (searchIndex >= 0) {
            MiscUtils.printIndex("Found at: ", searchIndex, System.out);
        }
        return 3493;
    }

    public boolean checkSortedArray() {
        Map<String, Integer> values = new HashMap<>();
        values.put("CfrhZ", 49);
        int[] items = {96, 91, 71, 53, 59};
        Arrays.sort(items);
        // The sorted array is {53, 59, 71, 91, 96}. 70 would be inserted at index 2, so the search
        // returns -3, nothing is printed, and the method returns true.
        int searchIndex = Arrays.binarySearch(items, 70);
        if (searchIndex >= 0) {
            MiscUtils.printIndex("Found at: ", searchIndex, System.out);
        }
        return true;
    }

}
