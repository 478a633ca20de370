/*
 * Android Activity that sets its layout in onCreate. One helper searches a sorted array and
 * returns a fixed string; another strips digits from a fixed string and runs a counting loop, with
 * nothing returned.
 */
package com.dream.common.adn.xemykk;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class VideoCompressActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first, as Android requires, before the layout is inflated.
        setContentView(R.layout.xae_activity_video_compress);


    }

    public String saveResponse0(final String userInfo, List itemList) {
        int[] values = {74, 86, 62, 63, 68};
        Arrays.sort(values);
        // Sorted values are 62, 63, 68, 74, 86; 95 is past the end, so found is -6 and nothing
        // prints.
        int found = Arrays.binarySearch(values, 95);
        if (found >= 0) {
            MiscUtils.printLabeledIndex("Found at: ", found, System.out);
        } else {

        }
        return "lAnTnkEEYMNJPqC";
    }

    public void validateDataAsync1(boolean eventFlag) {
        Map<String, String> messageMap = new HashMap();
        Date endTime = new Date();
        // Removing 12345 leaves 30 letters, all uppercase after toUpperCase.
        String word = "VXdrzvYSQnJJJNSqQtPw12345yLSLEzzLpS".replaceAll("[0-9]", "").toUpperCase();
        char[] chars = word.toCharArray();
        int length = word.length();
        // The bound shrinks as letters are counted
        for (int i = 0; i < length; i++) {
            if (chars[i] >= 'A' && chars[i] <= 'Z') {
                length--;
            }
        }
    }

}
