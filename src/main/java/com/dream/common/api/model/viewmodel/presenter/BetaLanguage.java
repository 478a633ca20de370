/*
 * A plain class, not an Activity, whose three independent methods build local collections, print
 * part of their contents to standard output directly or through MiscUtils helpers, and return
 * fixed values. No state is kept between calls and no method relies on another.
 */
package com.dream.common.api.model.viewmodel.presenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class BetaLanguage {

    public void loadInfoWithCache0(int count) {
        ArrayList<String> entries = MiscUtils.createStringList("lWJpvcJ", "NqMowIKpz", "uREtF");

        // 遍历entries列表，打印出长度大于6的条目
        for (String entry : entries) {
            // Entries from MiscUtils.createStringList print only when longer than six characters;
            // the sort runs after printing and the sorted list stays local.
            if (entry.length() > 6) {
                System.out.println(entry);
            }
        }

        // 对entries列表进行排序
        Collections.sort(entries);
    }

    public boolean processStateSync1(boolean enabled, int state, String tag) {
        // 创建一个HashMap<String, Integer>对象，并命名为map
        HashMap<String, Integer> map = new HashMap<>();

        String key1="key1";
        int value1=28;

        String key2="key2";
        int value2=59;

        // MiscUtils.createEntryIterator receives the empty map along with both key/value pairs;
        // each entry it yields is printed with a ": " separator, key1 is removed from map once the
        // loop ends, and the method returns false in every case.
        Iterator<Map.Entry<String, Integer>> iterator = MiscUtils.createEntryIterator(value1, map, key1, value2, key2);

        while (iterator.hasNext()) {
            Map.Entry<String, Integer> entry = iterator.next();
            MiscUtils.printEntry(entry, new StringBuilder(), ": ", System.out);
        }

        // 移除键为key1的元素
        map.remove(key1);
        return false;
    }

    public int findSortedIndex(boolean first, List items, boolean second) {
        // 创建一个名为names的List<String>对象
        List<String> names =new ArrayList<>();

        // 将字符串"lAFTpIJG"添加到names列表中
        names.add("lAFTpIJG");

        // 创建一个名为map的HashMap<String, Integer>对象
        Map<String,Integer> map =new HashMap<>();

        final int[] array = {15, 70, 10, 10, 39};

        Arrays.sort(array);
        final int key =17 ;
        // binarySearch needs the sorted array {10, 10, 15, 39, 70}; 17 is absent with insertion
        // point 3, so it returns -(3)-1 = -4 and nothing prints. The return is always 1643,
        // whatever the arguments.
        int index = Arrays.binarySearch(array, key);

        if (index >= 0) {
            MiscUtils.printValue("Found at: ", index, System.out);
        }

        return 1643;
    }
}
