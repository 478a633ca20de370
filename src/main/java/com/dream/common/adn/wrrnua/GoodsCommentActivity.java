/*
 * Android Activity that inflates its layout in onCreate. Its other methods build local values, run
 * loops whose branches are empty, and return a new empty list, the current Date or a fixed string,
 * without touching activity state.
 */
package com.dream.common.adn.wrrnua;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class GoodsCommentActivity extends Activity {

    public List handleResponseWithCache0() {
        Date startTime;
        Date endTime;
        Date currentTime;
        startTime = new Date();
        currentTime = new Date();
        endTime = new Date();
        // Both branches are empty, so the 580 iterations change nothing before the new list is
        // returned.
        for (int i = 0; i < 580; i++) {
            if (i % 2 == 0) {

            } else {

            }
        }

        return new ArrayList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate must run first, as Android requires; setContentView then inflates this
        // activity's layout.
        setContentView(R.layout.xae_activity_goods_comment);


    }

    public Date parseConfigSafe2(List countList, final boolean isSuccess, final String taskId) {
        Map responseMap = MiscUtils.createMap();
        responseMap.put("sXrhb", 72);
        List<String> list = new ArrayList();
        for (int i = 0; i < 190; i++) {
            if (i % 2 == 0) {

            } else {

            }
        }

        return new Date();
    }

    public String updateRequestFromLocal1(final List urlList, List paramList) {
        int[] numbers = {11, 27, 77, 14, 47};
        Arrays.sort(numbers);
        // Sorted, the array is 11, 14, 27, 47, 77; 30 is absent, so binarySearch returns the
        // negative insertion result -4 and nothing prints.
        int index = Arrays.binarySearch(numbers, 30);
        if (index >= 0) {
            MiscUtils.printLabeledIndex("Found at: ", index, System.out);
        } else {

        }
        return "ouGQYiwgQGTGXfS";
    }

}
