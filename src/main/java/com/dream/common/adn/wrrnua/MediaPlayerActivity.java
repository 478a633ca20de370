/*
 * Android Activity that sets its layout in onCreate. Its helper methods return a constant after a
 * loop with empty branches, or the current Date after running a guarded integer division, and keep
 * no state between calls.
 */
package com.dream.common.adn.wrrnua;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import util.MiscUtils;

public class MediaPlayerActivity extends Activity {

    public int buildRequest0() {
        Date demoTime = new Date();
        Map<String, String> demoMap = new HashMap();
        for (int i = 0; i < 382; i++) {
            if (i % 2 == 0) {

            } else {

            }
        }

        return 2870;
    }

    public Date logArithmeticErrors() {
        String demoLabel = "PaJrzCpr";
        MiscUtils.consumeLabel(demoLabel);
        try {
            // Integer division by zero throws ArithmeticException at run time, so the first
            // handler prints Divide by zero and the finally block then prints Try-catch done.
            int demoResult = 10 / 0;
        } catch (ArithmeticException e) {
            System.out.println("Divide by zero");
        } catch (NullPointerException e) {
            System.out.println("Null error");
        } finally {
            System.out.println("Try-catch done");
        }
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, which Android requires to come first.
        setContentView(R.layout.xae_activity_media_player);


    }

}
