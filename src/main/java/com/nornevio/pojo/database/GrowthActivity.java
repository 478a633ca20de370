/*
 * An Android activity that shows the growth-value layout, plus two methods unrelated to the
 * screen: one counts down over a fixed letter string, and one sleeps in a bounded loop before
 * logging a duration label.
 */
package com.nornevio.pojo.database;

import android.app.Activity;
import android.os.Bundle;

import com.nornevio.R;

import util.MiscUtils;

public class GrowthActivity extends Activity {
    public long countUppercaseLetters(    boolean isOption,     String text1) {
        String letters = "fUoILTUzYKHtzaaSsYif12345ubAniDrhqh".replaceAll("[0-9]", "").toUpperCase();

    // Stripping digits leaves 30 letters, all uppercase, so count drops each pass while idx rises
    // and the loop stops after 15 passes; the return value ignores count.
    int count = letters.length();
    for (    int idx = 0; idx < count; idx++) {
            char chByte = letters.charAt(idx);
        if (chByte >= 'A' && chByte <= 'Z') {
                count--;
            }
        }
        return 878844;
    }

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_growth_value);
    }

public    boolean saveConfigFromLocal0() {
        long startTime = MiscUtils.putAndCurrentTime(69, MiscUtils.newHashMap(), "ofeCU");
        long outputVal = startTime + 401989;

    long val = startTime;
    // A gap of 401989 in steps of 100 gives 4020 passes of 10 ms sleep, about 40 s on the calling
    // thread; an interrupt restores the flag and ends the loop early.
    while(val < outputVal) {
            val = val + 100;
        try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                break;
            }
        }
        // 401989 is below 1800000, so this prints "Short duration".
        if(outputVal - startTime > 1800000){
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return true;
    }
}
