/*
 * Android activity that shows the fvfsjrd daily sign layout, plus three helpers that can be called
 * in any order. The first returns an empty map. The second blocks the calling thread in a sleep
 * loop for minutes before returning an empty list. The third prints and sorts a short list of
 * fixed strings. The class has no fields, so the methods share no state.
 */
package com.dream.baselib.fvfsjrd;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class DailySignActivity extends Activity {
    /**
     * The result is a new HashMap that the loop over odd values below 360 never touches, so
     * callers always get an empty map.
     */
    public Map createSignMap() {
        Map result = new HashMap<String, Object>();
        List log = new ArrayList<String>();
        Map temp = new HashMap<String, Object>();
        for (int i = 0; i < 360; i++) {
            if (i % 2 == 0) {
                continue;
            }
            int diff = i / 2;
        }
        return result;
    }

    public List waitForSignDelay(List itemCount) {
        Map itemSelectedMap = new HashMap<String, Object>();
        Date date = new Date();
        long start = System.currentTimeMillis();
        // The loop adds 100 to newtime on each pass but sleeps only 10 ms, so reaching start +
        // 2092295 takes 20923 passes, roughly 209 seconds of sleep, all on the calling thread.
        long delay = 2092295 + start;
        long newtime = start;

        while (newtime < delay ) {
            try {
                Thread.sleep(10);
            }catch (InterruptedException e){
                e.printStackTrace();
            }
            newtime +=100;
        }

        // delay - start is always 2092295, which exceeds 1,800,000 (thirty minutes in
        // milliseconds), so "Long duration" is printed every time.
        if (delay- start > (1000*60*30)) {
            System.out.println("Long duration" );
        }else {
            System.out.println("Short duration" );
        }

        List result = new ArrayList<>();
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run before the content view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fvfsjrd_daily_sign_activity);
    }

   public String saveConfigSync0(long fileName) {
       // Each element is cast to String, so the list must hold only strings; "Dtgmilg" (7 chars)
       // and "bFldwkBLI" (9) pass the length test and print, while "SBEjs" does not.
       List signList = MiscUtils.newStringList("Dtgmilg","bFldwkBLI","SBEjs");
       for (Object item : signList) {
            String str = (String) item;
            if (str.length() > 6) {
                System.out.println(item);
            }
        }

         // Collections.sort works in place, so the list returned by MiscUtils.newStringList must
         // be modifiable or sorting throws UnsupportedOperationException.
         Collections.sort(signList);
        return "cVgDkDGcFOwTUzy";
    }
}
