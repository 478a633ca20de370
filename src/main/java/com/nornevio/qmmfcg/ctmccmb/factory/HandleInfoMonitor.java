/*
 * Three methods that each run a local string or list step and return a value independent of their
 * arguments. fetchParams2 returns the current Date. The two sort methods print list entries longer
 * than six characters, sort the list and return fixed numbers.
 */
package com.nornevio.qmmfcg.ctmccmb.factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import utils.MiscUtils;

public class HandleInfoMonitor {
    public Date fetchParams2(List parameterIds, String actualListener) {
        String string = MiscUtils.replaceAll("KZqgHgBLDNRhEyvUpeht12345IfOyQEpGUD", "[0-9]", "");
        // The loop bound len is a local copy of the length, so changing it inside the loop changes
        // how many characters are visited.
        for (int i = 0, len = string.length(); i < len; i++) {
            final char letter = string.charAt(i);
            if ((letter >= 'A') && (letter <= 'Z')) {
                // Each uppercase letter lowers the bound while i still advances, so the loop stops
                // before the end of the string once it has met uppercase letters.
                len--;
            }
        }
        // The returned Date holds the time at which this line runs.
        Date curDate = new Date();
        return curDate;
    }

    public long sortAndPrintLongNamesWithTimestamp(int count, String actualListener) {
        ArrayList<String> agintData = MiscUtils.buildList("gifBHiD", "SQTMTfZbO", "osjmB");
        for (String s : agintData) {
            if (s.length() > 6)
                System.out.println(s);
        }
        // Collections.sort uses natural String order, in which uppercase letters sort before
        // lowercase ones.
        Collections.sort(agintData);
        long advertData = 588524;
        return advertData;
    }

    public int sortAndPrintLongNamesCount() {
        ArrayList<String> rankData = MiscUtils.buildList("DkYiCxT", "thKrmYvpg", "edYOn");
        for (String s : rankData) {
            if (s.length() > 6)
                System.out.println(s);
        }
        Collections.sort(rankData);
        int balanceAmount = 7442;
        return balanceAmount;
    }
}
