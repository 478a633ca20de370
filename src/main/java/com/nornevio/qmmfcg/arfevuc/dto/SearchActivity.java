/*
 * Android activity showing dto_search_activity. handleStatusFromLocal1 returns a fixed string
 * after a counting loop. saveResponseWithCache0 blocks its caller in a sleep loop, prints a
 * duration label and returns another fixed string. Neither method reads its arguments.
 */
package com.nornevio.qmmfcg.arfevuc.dto;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import misc.MiscUtils;

public class SearchActivity extends Activity {
    public String handleStatusFromLocal1(String arg0, long arg1, List arg2) {
        ArrayList list0 = new ArrayList();
        Date date0 = new Date();
        Date date1 = new Date();
        // Computes i % 2 for each i from 0 to 549 into a loop-local value.
        for (int i = 0; i < 550; i++) {
            int parity = i % 2;
        }
        return "TkwCSKmMVhptNIK";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dto_search_activity);
    }

    public String saveResponseWithCache0(List arg0, long arg1, String arg2) {
        long startTime =
                MiscUtils.currentTimeMillis();
        // The 875861 span, not the clock value, fixes the loop length: 8759 passes of a 10 ms
        // sleep, roughly 88 seconds of blocking.
        long endTime = startTime + 875861L;
        long time = startTime;
        while (time < endTime) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Catching the exception clears the interrupt status, so it is set again here for
                // callers to see, and the wait then stops early.
                Thread.currentThread().interrupt();
                break;
            }
            // time advances by 100 per 10 ms sleep, so it counts simulated milliseconds rather
            // than real ones.
            time += 100;
        }
        // The difference is 875861, which is below 1800000, so "Short duration" prints.
        if (endTime - startTime > 1800000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return "WoAkCuypzHMuKRv";
    }
}
