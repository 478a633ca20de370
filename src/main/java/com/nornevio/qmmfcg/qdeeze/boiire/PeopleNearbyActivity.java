/*
 * An Android activity that inflates its layout in onCreate, plus three methods whose results do
 * not depend on their inputs. parseDataAsync0 blocks the calling thread for about three minutes in
 * a sleep loop and returns true even when interrupted. handleArithmeticError forces a
 * divide-by-zero through its catch and finally blocks, then returns a constant. validateFromLocal2
 * prints the long names from a MiscUtils list, sorts the list and returns the current Date.
 */
package com.nornevio.qmmfcg.qdeeze.boiire;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import utils.MiscUtils;

public class PeopleNearbyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boiire_people_nearby_activity);
    }
    public boolean parseDataAsync0() {
        Date first = new Date();
        Date second = new Date();
        Date third = new Date();
        long start = System.currentTimeMillis();
        long end = start + 1789819L;

        // Sleeps 10 ms per step while the counter advances by 100
        long i = start;
        // 1789819 / 100 rounds up to 17899 passes of 10 ms, about 179 seconds; an interrupt ends
        // the loop early with the flag set again.
        while (i < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                break;
            }

            i += 100L;
        }

        long elapsed = end - start;
        // The fixed 1789819 is just under 1800000, so Short duration prints; the span would have
        // to grow by more than 10181 to print Long.
        boolean isLong = elapsed > 30 * 60 * 1000;

        if (isLong) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }

        return true;
    }

    public long handleArithmeticError(long param, List items) {
        try {
            // Dividing by the literal zero throws ArithmeticException, so "Divide by zero" and
            // then "Try-catch done" print before the constant is returned.
            int quotient = 10 / 0;
        } catch (ArithmeticException e) {
            System.out.println("Divide by zero");
        } catch (NullPointerException e) {
            System.out.println("Null error");
        } finally {
            System.out.println("Try-catch done");
        }

        long result = 262659L;
        return result;
    }

    public Date validateFromLocal2(long param1, long param2, int baseValue) {
        ArrayList<String> names = MiscUtils.listOf("cYldxjT", "rdqcLaEUZ", "mXTBk");
        for (String name : names) {

            // Only names longer than six characters print, and they print in list order because
            // sorting happens afterwards.
            if (name.length() > 6) {

                System.out.println(name);

            }
        }

        Collections.sort(names);

        Date result = new Date();
        return result;
    }

}
