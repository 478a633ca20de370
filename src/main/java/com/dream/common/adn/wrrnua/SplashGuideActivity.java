/*
 * Android Activity that inflates its layout in onCreate. Besides that it offers a search that
 * returns a new empty map, a loop with empty branches that returns false, and a method that blocks
 * its caller with repeated 10 ms sleeps before returning a fixed string. No fields are shared
 * between these methods.
 */
package com.dream.common.adn.wrrnua;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class SplashGuideActivity extends Activity {

    public Map buildEmptyMap(String modeName, String taskName, List menuList) {
        Map<String, String> resultMap = new HashMap<>();
        int[] values = {28, 58, 36, 5, 36};
        Arrays.sort(values);
        // Sorted values are 5, 28, 36, 36, 58; 90 would go after the end, so found is -6 and
        // nothing prints.
        int found = Arrays.binarySearch(values, 90);
        if (found >= 0) {
            MiscUtils.printLabeledIndex("Found at: ", found, System.out);
        } else {

        }
        // A new map is returned, not resultMap, so the caller always gets an empty one.
        return new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xae_activity_splash_guide);


    }

    public boolean checkLoopState(int responseTime, final long version, boolean paramCode) {
        Map<String, String> responseMap = new HashMap<>();
        for (int i = 0; i < 307; i++) {
            if (i % 2 == 0) {

            } else {

            }
        }

        return false;
    }

    public String updateParamsFromRemote0(List messageList) {
        long start = System.currentTimeMillis();
        // 3411956 ms gives 34120 steps, about 341 seconds of sleep on whatever thread calls this
        // method.
        long target = start + 3411956L;
        // Fixed number of steps: one 10 ms sleep per 100 ms of the span
        for (long step = start; step < target; step += 100L) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // The interrupt flag is restored before leaving the loop, so callers can still see
                // the interruption.
                Thread.currentThread().interrupt();
                break;
            }
        }
        // 3411956 exceeds 1800000 (30 minutes), so this method prints Long duration.
        if (target - start > 30 * 60 * 1000L) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return "XGJClffbGfAEphv";
    }

}
