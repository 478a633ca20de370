/*
 * An Android activity that shows the temperature layout, plus three methods independent of it. Two
 * count down over a fixed letter string and return a new empty map or the current Date; the third
 * sorts five ints and binary-searches them.
 */
package com.nornevio.presenter.dialog;

import android.app.Activity;
import android.os.Bundle;

import com.nornevio.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class TemperatureActivity extends Activity {
    public Map scanUppercase(    int range) {
        new ArrayList<>().add("YbbgdGct");
        String letters = "xMTlwTlEGWYAImAialPM12345SxLWdbkUbd".replaceAll("[0-9]", "").toUpperCase();

    // 30 uppercase letters remain, so count falls as idx rises and the loop ends after 15 passes;
    // an empty map is returned either way.
    int count = letters.length();
    for (    int idx = 0; idx < count; idx++) {
            char chByte = letters.charAt(idx);
        if (chByte >= 'A' && chByte <= 'Z') {
                count--;
            }
        }
        return new HashMap<>();
    }

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_temperature);
    }

public    Date parseInfoWithCache2() {
        new ArrayList<>().add("kEnORtNG");
        String letters = "QrDRNSOCOwPuLUpwvUzt12345zoPaAZtRjA".replaceAll("[0-9]", "").toUpperCase();

    int count = letters.length();
    for (    int idx = 0; idx < count; idx++) {
            char chByte = letters.charAt(idx);
        if (chByte >= 'A' && chByte <= 'Z') {
                count--;
            }
        }
        return new Date();
    }

public List processStatusWithCache1() {
        new HashMap<>().put("nGuum", 7);

new HashMap<>();
        new ArrayList<>();

int[] intValue = {60, 83, 37, 72, 7, };
        // Arrays.binarySearch needs sorted input; after sorting the array is {7, 37, 60, 72, 83}.
        Arrays.sort(intValue);

// 40 is absent and its insertion point is 2, so the result is -3 and nothing prints.
int valRes = Arrays.binarySearch(intValue, 40);

if (valRes >= 0) {
            MiscUtils.printLabeled("Found at: ", valRes, System.out);
        }

return new ArrayList<>();
}
}
