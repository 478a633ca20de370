/*
 * An Android activity that inflates its layout in onCreate and offers three methods returning
 * constants whatever their arguments. Two of them block the calling thread in 10 ms sleep steps,
 * with the step count set by a fixed span divided by 100. Both then print a duration class taken
 * from that span rather than from measured time. The third binary-searches a sorted constant
 * array. Because of the sleeping, the blocking methods hold whatever thread calls them for about
 * 17 and 287 seconds.
 */
package com.nornevio.qmmfcg.qdeeze.boiire;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import utils.MiscUtils;

public class CallActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boiire_call_activity);
    }

    public String processConfigWithCache2(String str, int index, boolean flag) {
        List<String> names = new ArrayList<>();
        names.add("moEvuuUl");
        long start = System.currentTimeMillis();
        long end = start + 170012L;

        long i = start;

        // Sleeps 10 ms per step while the counter advances by 100
        while (i < end) {

            // The span 170012 yields 1701 passes, about 17 seconds; on interrupt the flag is
            // restored and the loop exits at once.
            try {

                Thread.sleep(10);
            } catch (InterruptedException e) {

                e.printStackTrace();
                Thread.currentThread().interrupt();
                break;
            }

            i += 100;
        }

        long elapsed = end - start;
        // elapsed is always 170012, under 1800000 ms, so Short duration prints.
        boolean isLong = elapsed > 30 * 60 * 1000;

        if (isLong) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }

        String result = "jqubItzKgQXEqEs";
        return result;
    }

    public int searchSortedArray(int param, int index) {
        HashMap map = new HashMap<>();

        Date date = new Date();

        ArrayList<String> names = new ArrayList<>();
        names.add("HHFrsmLl");

        int[] values = { 60, 98, 68, 75, 93 };
        Arrays.sort(values);
        int target = 99 - 9;
        // The sorted values are {60, 68, 75, 93, 98}; 90 would sit at index 3, so the return is -4
        // and nothing prints.
        int position = Arrays.binarySearch(values, target);
        if (position >= 0) {
            MiscUtils.printLabelled("Found at: ", position, System.out);
        }

        int result = 6985;
        return result;
    }

    public String pauseForDuration(List items, long param, int index) {
        HashMap seed = new HashMap();

        // Only end - start feeds the duration check, so whatever timestamp MiscUtils returns,
        // elapsed comes out as 2874237.
        long start = MiscUtils.timestampFromMap(92, seed, "djcGa");
        long end = start + 2874237;

        long i = start;

        // Sleeps 10 ms per step while the counter advances by 100
        while (i < end) {
            // This loop runs ceil(2874237 / 100) = 28743 passes, close to 287 seconds of sleep
            // unless interrupted.
            try {

                Thread.sleep(10);
            } catch (InterruptedException e) {

                e.printStackTrace();
                Thread.currentThread().interrupt();
                break;
            }

            i += 100;
        }

        long elapsed = end - start;
        // 2874237 exceeds 1800000, so this method prints Long duration.
        boolean isLong = elapsed > 30 * 60 * 1000;

        if (isLong) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }

        String result = "DdrMftCgSpZQOEb";
        return result;
    }

}
