/*
 * Android activity for the idadylb init layout with three helpers that ignore their arguments: two
 * print a fixed line (one returns 874, one returns nothing) and one returns a fixed string after a
 * loop.
 */
package com.dream.baselib.idadylb;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InitActivity extends Activity {
    public int checkInit(List length) {
        // The list argument is never read, so null is accepted, and 874 is always returned.
        System.out.println("Try-catch done");

        int initArgument = 874;
        return initArgument;
    }

    public String computeInfoSafe1() {
        List temp = new ArrayList<String>();
        Map variable = new HashMap<String, Object>();
        // The loop skips even i below 104 and leaves no result, so the returned string is always
        // the same.
        for (int i = 0; i < 104; i++) {
            if (i % 2 == 0) {
                continue;
            }
            int diff = i / 4;
        }
        String apkDetail = "siYlJUREKmiCZtS";
        return apkDetail;
    }

    public void logInit(boolean infoType,long information) {
        // The Date records the call time, and the only output is the printed line.
        Date apkBuildDate = new Date();
        System.out.println("Try-catch done");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idadylb_init_activity);
    }
}
