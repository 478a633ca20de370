/*
 * Android activity showing yyhrgfb_backup_activity, plus three methods that touch no fields and
 * ignore their arguments. parseParamsFromRemote2 blocks its caller in a sleep loop and returns an
 * empty list. parseParamsWithCache1 fills and prints local maps but returns a different, empty
 * one. processResponseSafe0 prints and sorts a list of names and returns true.
 */
package com.nornevio.qmmfcg.awzoofb.yyhrgfb;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import misc.MiscUtils;

public class BackupActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yyhrgfb_backup_activity);
    }

    public List parseParamsFromRemote2(int arg0, String arg1) {
        long startTime =
                MiscUtils.currentTimeMillis();
        // A 2180447 span means 21805 passes of a 10 ms sleep, about 218 seconds of blocking.
        long endTime = startTime + 2180447L;
        long time = startTime;
        while (time < endTime) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // The catch clears the interrupt status, so it is set again before breaking out;
                // the label below still prints.
                Thread.currentThread().interrupt();
                break;
            }
            time += 100;
        }
        // 2180447 exceeds 1800000, so "Long duration" prints.
        if (endTime - startTime > 1800000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return new ArrayList();
    }

    public Map parseParamsWithCache1(String arg0, long arg1, int arg2) {
        HashMap map0 = new HashMap();
        map0.put("vCDfF", 48);
        HashMap map1 = new HashMap();
        HashMap map2 = new HashMap();
        Iterator iterator3 = MiscUtils.putPairAndIterate(86,
                map2, "key1", 46, "key2");
        while (iterator3.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator3.next();
            PrintStream printStream =
                    System.out;
            // Each Map.Entry from the helper's iterator is printed through MiscUtils.printEntry,
            // with a fresh StringBuilder and ": " as the separator.
            MiscUtils.printEntry(entry,
                    new StringBuilder(), ": ", printStream);
        }
        map2.remove("key1");
        // The caller receives this new, empty map, while map0 and map2 stay local to the call.
        HashMap map4 = new HashMap();
        return map4;
    }

    public boolean processResponseSafe0(int arg0, List arg1) {
        HashMap map0 = new HashMap();
        // list0 is whatever MiscUtils.putAndListOf returns for 36, map0 and the three names.
        ArrayList list0 =
                MiscUtils.putAndListOf(36, map0, "wjCEJ", "aZfPLBz", "yolzWAqGt");
        // This name is added before the print loop, so its length is checked too.
        list0.add("sUYqI");
        Iterator iterator1 = list0.iterator();
        while (iterator1.hasNext()) {
            String name = (String) iterator1.next();
            if (name.length() > 6) {
                System.out.println(name);
            }
        }
        Collections.sort(list0);
        // Every path that completes returns true.
        return true;
    }
}
