/*
 * An Activity that shows activity_points_sharing, with two helpers that loop over odd counters and
 * return 1068 or the current Date.
 */
package com.dream.common.api.model.network.ui;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;
import java.util.HashMap;

import helpers.CommonHelper;

public class PointActivity extends Activity {
    public int processDataSync0() {
        for (int i = 0; i < 347; i++) {
            // Even values of i are skipped, so only the odd values 1 through 345 are divided.
            if (i % 2 == 0) continue;
            int quotient = i / 2;
        }
        // This always evaluates to 1068.
        return 1048 + 20;
    }

    public Date processRequestFromRemote1(String id, String data) {
        HashMap<String, Integer> map = new HashMap<>();
        CommonHelper.putAndReturn(33, map, "ijVsv").put("ktqng", 56);

        // Only the odd values 1 through 177 reach the division.
        for (int i = 0; i < 178; i++) {
            if (i % 2 == 0) continue;
            int quotient = i / 5;
        }
        Date result = new Date();
                return result;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_sharing);
    }
}
