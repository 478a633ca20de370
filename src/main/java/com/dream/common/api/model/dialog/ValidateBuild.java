/*
 * Helpers that print map entries and then drop "key1", and one method that blocks in a stepped
 * sleep loop before reporting a duration class.
 */
package com.dream.common.api.model.dialog;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import helpers.CommonHelper;

public class ValidateBuild {
    public void saveStatusAsync2(int id) {
        // The map returned by putAndReturn is the one later filled with the pair and walked.
        HashMap<String, Integer> map = CommonHelper.putAndReturn(65, new HashMap<>(), "ZLapx");
        
        Iterator iterator = CommonHelper.putPairAndIterate(15, map, "key1", 78, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            CommonHelper.printEntry(entry, new StringBuilder(), ": ", out);
        }
        
        // Removal waits until the walk ends, so the map does not change during iteration.
        if (map.containsKey("key1")) {
            map.remove("key1");
        }
    }

    public int validateParamsSync0(long id, long count) {
        // Unlike saveStatusAsync2, this starts from CommonHelper.newHashMap rather than a seeded
        // map.
        HashMap<String, Integer> map = CommonHelper.newHashMap();

        Iterator iterator = CommonHelper.putPairAndIterate(13, map, "key1", 24, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            CommonHelper.printEntry(entry, new StringBuilder(), ": ", out);
        }
        
        if (map.containsKey("key1")) {
            map.remove("key1");
        }
        return 7347;
    }

    public List validateRequestFromLocal1(long id) {
        long startTime1 = System.currentTimeMillis();

        // The span is 1230766 ms from now, so the loop below runs 12308 times.
        long endTime1 = startTime1 + 1230766; 
        // Steps through the span in 100 ms increments, sleeping 10 ms per step
        for (long time = startTime1; time < endTime1; time += 100) {
            try {
                // At 10 ms per step, the 12308 steps block the calling thread for about 123
                // seconds.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is logged, its flag restored, and the wait ends.
                e.printStackTrace();
                Thread.currentThread().interrupt();
                break;
            }
        }
        // This is the fixed offset, 1230766, not the time that actually passed, so it stays the
        // same even if the wait was cut short.
        long duration0 =  endTime1 - startTime1;

        // 300000 * 6 is 1800000, which exceeds 1230766, so this branch takes the else path and
        // prints "Short duration".
        if (300000 * 6 <duration0) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        List<String> result = new ArrayList<String>();
        return result;
    }

}
