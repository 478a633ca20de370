/*
 * Two methods with no shared state, each returning a fixed value. The first builds a name list
 * through MiscUtils, prints the entries longer than six characters and then sorts the list. The
 * second blocks the calling thread in a sleep loop and prints a duration class.
 */
package com.nornevio.qmmfcg.owzlhrb.manager.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import utils.MiscUtils;

public class FilterSortMine {

    public boolean saveFromRemote0(long param, int index, int baseValue) {
        HashMap<String, Integer> seed = new HashMap<>();
        ArrayList<String> names = MiscUtils.buildStringList(85, MiscUtils.populateMap(3, seed, "JjZTr"), "IRlEz", "KhFYbtI", "EsMcZdfDC");
        names.add("xnSzE");
        for (String name : names) {

            // Printing happens before the sort, so output follows list order; the appended
            // five-character name never passes this test.
            if (name.length() > 6) {
                System.out.println(name);
            }
        }

        Collections.sort(names);
        return true;
    }


    public int saveResponseWithCache1(long param) {
        long start = MiscUtils.currentTime();
        long end = start + 1198273L;

        // Sleeps 10 ms per step while the counter advances by 100
        long i = start;
        // With a span of 1198273 the loop makes ceil(1198273 / 100) = 11983 passes, about 120
        // seconds of sleep; an interrupt restores the thread's flag and breaks out early.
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
        // elapsed is the constant span, not measured time, and 1198273 is below 30 * 60 * 1000 =
        // 1800000, so Short duration prints.
        boolean isLong = elapsed > 30 * 60 * 1000;

        if (isLong) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }

        return 8030;
    }


}
