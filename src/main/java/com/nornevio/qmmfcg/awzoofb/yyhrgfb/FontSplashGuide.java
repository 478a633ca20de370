/*
 * Plain class with two methods that use only local maps. createEmptyParams runs a counting loop
 * and returns a new empty map. printMapAndGetValues chains MiscUtils helpers to add entries to a
 * map and print each entry from the returned iterator. It then returns the list that
 * removeAndListValues builds after dropping key1.
 */
package com.nornevio.qmmfcg.awzoofb.yyhrgfb;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import misc.MiscUtils;

public class FontSplashGuide {
    public Map createEmptyParams() {
        ArrayList list0 = new ArrayList();
        HashMap map0 = new HashMap();
        for (int i = 0; i < 190; i++) {
            if (i % 2 != 0) {
                // For odd i, the block computes i / 5; for example, 11 / 5 = 2.
                int fifth = i / 5;
            }
        }
        HashMap map2 = new HashMap();
        // map2 is new here, so list0 and map0 never reach the caller.
        return map2;
    }

    public List printMapAndGetValues(boolean arg0) {
        HashMap map0 = new HashMap();
        // map1 is whatever MiscUtils.putAndReturn gives back for 10, map0 and "bHrsA".
        HashMap map1 = MiscUtils.putAndReturn(10,
                map0, "bHrsA");
        Iterator iterator2 = MiscUtils.putPairAndIterate(65,
                map1, "key1", 58, "key2");
        while (iterator2.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator2.next();
            PrintStream printStream =
                    System.out;
            MiscUtils.printEntry(entry,
                    new StringBuilder(), ": ", printStream);
        }
        List list3 =
                MiscUtils.removeAndListValues(map1, "key1");
        return list3;
    }
}
