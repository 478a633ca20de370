/*
 * Two helpers that ignore their arguments: one prints the longer of three fixed strings and
 * returns MiscUtils.listToMap of them, the other prints a fixed line and returns an empty map.
 */
package com.dream.baselib.idadylb;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class ComputeResultGoodsList {
    public Map buildGoodsResultMap(int context,List list,boolean colorId) {
        Date date = new Date();
        List prefers = new ArrayList<String>();
        List list1 = new ArrayList<String>();
        // "axolQkJ" (7) and "PWjlpRNnV" (9) print; "CbYMg" (5) does not.
        list1.add("axolQkJ");
        list1.add("PWjlpRNnV");
        list1.add("CbYMg");
        for (Object item : list1) {
            String str = (String) item;
            if (str.length() > 6) {
                System.out.println(item);
            }
        }

        Map sound = MiscUtils.listToMap(list1);
        return sound;
    }

    public Map computeResultMap(long uri,boolean api,boolean cacheInfo) {
        // The line is printed unconditionally; a new empty HashMap follows.
        System.out.println("Try-catch done");
        Map preferenceResult = new HashMap<String, Object>();
        return preferenceResult;
    }
}
