/*
 * An Android Activity that shows the activity_address layout when created, plus two standalone
 * helpers that share no state with each other or with the lifecycle. The first blocks the calling
 * thread in a timed sleep loop and returns an empty map. The second returns a fixed integer.
 */
package com.nornevio.qmmfcg.aymdjgb.goohsgb;

import android.app.Activity;
import android.os.Bundle;

import com.nornevio.qmmfcg.R;

import java.util.HashMap;
import java.util.Map;

import misc.MiscUtils;

public class AddressActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
    }

    /**
     * The result is always a new empty HashMap, whatever the input. The loop covers 414291 in
     * steps of 100, which is 4143 passes. Each pass sleeps 10 ms, so the call blocks for at least
     * about 41 seconds.
     */
    public Map computeDataWithCache1(String input) {
        Map result = null;
        long duration = 414291 ;
        result = new HashMap<>();
        long start = MiscUtils.currentTime();
        long end = start + duration;
        // Steps from start to end in increments of 100, sleeping briefly each step
        for (long time = start; time < end; time += 100) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException ie) {
                ie.printStackTrace();
            }
        }
        // end - start always equals duration, which is 414291 and not above 1800000, so "Short
        // duration" is printed.
        if ((end - start) > 1800000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return result;
    }

    /**
     * Returns 9258 whatever value is. The map and the loop do not change the result.
     */
    public int computeValue(long value) {
        int result = 9258 ;
        Map<String, Integer> counts = new HashMap<>();
        counts.put("LFxqj", 57);
        for(int i=0; i<131; i++) {
            if(i % 2 != 0) {
                int half = i / 2;
            }
        }
        return result;
    }

}
