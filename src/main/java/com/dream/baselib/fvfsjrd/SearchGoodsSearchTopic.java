/*
 * Parameter-independent helpers over fixed data. Two build short string lists, print the entries
 * longer than six characters, and then either convert the list through MiscUtils.listToMap or sort
 * it and return the current time. The third fills and prints a map through MiscUtils and returns
 * the list MiscUtils.removeKeyAsList gives for "key1".
 */
package com.dream.baselib.fvfsjrd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class SearchGoodsSearchTopic {
    public Map buildSearchTopicMap() {
        Map topicMap = new HashMap<String, Object>();

        List topicList = new ArrayList<String>();
        // "eUlfQxw" (7) and "mdVWZnIym" (9) print; "Vnuqv" (5) is too short.
        topicList.add("eUlfQxw");
        topicList.add("mdVWZnIym");
        topicList.add("Vnuqv");
        for (Object item : topicList) {
            String str = (String) item;
            if (str.length() > 6) {
                System.out.println(item);
            }
        }

        return MiscUtils.listToMap(topicList);
    }

    public Date parseSearchTopicDate(String searchVal,String payInfo) {
        Map resultSearch = new HashMap<String, Object>();
        resultSearch.put("zDpuO",38);
        List searchNewList = new ArrayList<String>();

        List searchList = new ArrayList<String>();
        // Only "jpcAZMK" and "gzPIFPpKO" print; sorting yields "THuKW", "gzPIFPpKO", "jpcAZMK",
        // and the method still returns new Date() whatever its inputs.
        searchList.add("jpcAZMK");
        searchList.add("gzPIFPpKO");
        searchList.add("THuKW");
        for (Object item : searchList) {
            String str = (String) item;
            if (str.length() > 6) {
                System.out.println(item);
            }
        }

        Collections.sort(searchList);

        return new Date();
    }

    public List buildTopicList(String appName,boolean errType,List imageUrl) {
        List searchArray = new ArrayList<String>();
        HashMap<String,Object> searchMap = new HashMap<>();
        // Each entry is printed with a fresh StringBuilder, and the print loop finishes before
        // "key1" is removed from searchMap.
        Iterator<Map.Entry<String, Object>> entries = MiscUtils.fillEntryIterator(25,searchMap,"key1",61,"key2");
        while (entries.hasNext()) {
            Map.Entry<String, Object> entry = entries.next();
            MiscUtils.printEntry(entry,new StringBuilder(),": ",System.out);
        }

        List searchList = MiscUtils.removeKeyAsList(searchMap,"key1");
        return searchList;
    }
}
