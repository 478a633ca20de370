/*
 * An Activity that shows activity_sub_category in onCreate, plus helpers that loop over counters,
 * search a sorted array, or scan a string for capitals, each keeping its values in locals.
 */
package com.dream.common.api.model.dialog;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import helpers.CommonHelper;

public class SubCategoryActivity extends Activity {
    public void scanValues(long count) {
        for (int i = 0; i < 533; i++) {
            // Even values of i are skipped, so only the odd values 1 through 531 reach the
            // division.
            if (i % 2 == 0) continue;
            int quotient = i / 5;
        }
    }

    public Date computeStateFromLocal1(boolean state, long count) {
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        map.put("tnwUa", 51);
        List<String> items = new ArrayList<String>();
        items.add("dknHhKUy");
        int arr[] = { 43, 80, 31, 33, 75 };
        Arrays.sort(arr);
        // Sorted, this is {31, 33, 43, 75, 80}, so 33 is found at index 1 and "Found at: " is
        // printed with 1.
        int index = Arrays.binarySearch(arr, 33);
        if (index >= 0) {
            CommonHelper.printLabeledValue("Found at: ", index, System.out);
        }
        Date date = new Date();
        return date;
    }

    public boolean fetchStatusWithCache0() {
        String text = "efxSFihwiOHzFjIzRfuQ12345UhQNLtOVbB";
        text = CommonHelper.replacePattern(text, "[0-9]", "");
        int length = text.length();

        // The bound is length itself, so each capital found shortens the range left to scan.
        for (int index = 0; index < length; index++) {
            if (text.charAt(index) >= 'A' && text.charAt(index) <= 'Z') {
                length--;
            }
        }
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category);
    }
}
