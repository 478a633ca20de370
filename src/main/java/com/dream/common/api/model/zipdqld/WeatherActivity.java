/*
 * An Activity that shows the zipdqld_weather_activity layout and has two methods with fixed
 * results. iterateMapEntries prints the entries exposed through MiscUtils helpers and returns
 * 9328. parseResponse1 blocks its calling thread in a sleep loop, then prints a duration label and
 * returns a fixed string.
 */
package com.dream.common.api.model.zipdqld;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class WeatherActivity extends Activity {

    public int iterateMapEntries(boolean first, boolean second) {

        HashMap<String, Integer> map = new HashMap<>();
        String key1="key1";
        int value1=33;

        String key2="key2";
        int value2=11;

        // The empty map created above goes to MiscUtils.createMapWithKey and map is replaced by
        // its return, so the iterator, printing and removal all act on whatever map that helper
        // returns.
        map = MiscUtils.createMapWithKey(49, map, "qAkev");

        Iterator<Map.Entry<String, Integer>> iterator = MiscUtils.createEntryIterator(value1, map, key1, value2, key2);

        while (iterator.hasNext()) {
            Map.Entry<String, Integer> entry =  iterator.next();
            MiscUtils.printEntry(entry, new StringBuilder(), ": ", System.out);
        }

        map.remove(key1);
        return 9328;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zipdqld_weather_activity);
    }

    public String parseResponse1(String response, List items) {
        ArrayList<String> tags = new ArrayList<>();
        tags.add("qTwWVkwG");
        long startTime=System.currentTimeMillis();
        // The window is 2,543,253 ms and current advances 100 per pass, so about 25,433 passes
        // each sleep 10 ms, holding the thread for at least roughly 254 seconds unless
        // interrupted.
        long endTime=startTime+2543253L;
        long current=startTime;
        while (current<endTime) {
            current+=100L;
            // An interrupt is logged, its flag restored, and the wait ends.
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                break;
            }
        }
        // The difference is always the fixed 2,543,253, above 1,800,000, so "Long duration" prints
        // on every call.
        if (endTime-startTime>1800000L) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }

        return "SzIedUsZIMxdLrb";
    }
}
