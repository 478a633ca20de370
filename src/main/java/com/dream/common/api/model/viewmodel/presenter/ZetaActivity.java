/*
 * An Activity that shows the presenter_zeta_activity layout and offers three methods that build
 * local data and return either a new Date or a fresh empty HashMap. updateParamsWithCache1 is the
 * only one that writes into a map obtained from outside the method, the one from
 * MiscUtils.getSharedMap; the others work on locals only.
 */
package com.dream.common.api.model.viewmodel.presenter;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class ZetaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presenter_zeta_activity);
    }

    public Date currentDate(List first, List second) {
        // 创建一个名为map的HashMap<String, String>对象
        Map<String,String> map =new HashMap<>();
        String letters="PyaUkXfQCPUQYgTneipy12345wXmvrsxFZK".replaceAll("[0-9]", "").toUpperCase();
        int length=letters.length();

        // 遍历字符串中的每个字符
        for (int index=0; index<length; index++) {
            // Uppercasing makes every character lower length, so the scan covers about half the
            // string; the returned Date is taken after the scan and depends on neither first nor
            // second.
            char ch=letters.charAt(index);

            // 检查字符是否为大写字母（A到Z之间）
            if (ch >= 'A' && ch <= 'Z') {
                // 如果是大写字母，则length的数量减1
                length--;
            }
        }

        // 创建一个名为now的Date对象
        Date now = new Date();

        return now;
    }

    public Map loadMapEntries(int count) {

        String key1="key1";
        int value1=48;

        String key2="key2";
        int value2=17;
        HashMap<String,Integer> map = MiscUtils.createMap("vcJMLWJg");

        // 使用MiscUtils类中的createEntryIterator方法创建一个遍历map的Iterator<Map.Entry<String, Integer>>对象
        Iterator<Map.Entry<String, Integer>> iterator = MiscUtils.createEntryIterator(value1, map, key1, value2, key2);

        while (iterator.hasNext()) {
            Map.Entry<String, Integer> entry =  iterator.next();
            MiscUtils.printEntry(entry, new StringBuilder(), ": ", System.out);
        }
        // map comes from MiscUtils.createMap; key1 is removed only after the printing loop, yet
        // the caller receives a new empty HashMap rather than this map.
        map.remove(key1);
        return new HashMap<>();
    }

    public Map updateParamsWithCache1(String name, long time) {
        HashMap<String, Integer> sharedMap = MiscUtils.getSharedMap();
        sharedMap.put("sBsIL", 93);
        int[] array = {83, 99, 71, 46, 74};

        Arrays.sort(array);
        int key = 49;
        // Sorting gives {46, 71, 74, 83, 99}; 49 would sit at index 1, so binarySearch returns -2
        // and nothing prints. The put into the map from MiscUtils.getSharedMap happens on every
        // call before the search.
        int index = Arrays.binarySearch(array, key);

        if (index >= 0) {
            MiscUtils.printValue("Found at: ", index, System.out);
        }
        return new HashMap<>();
    }
}
