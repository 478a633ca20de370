/*
 * An Activity that shows activity_font_size, with one method that prints map entries then removes
 * "key1", and one that scans a string for capital letters before returning a fixed long.
 */
package com.dream.common.api.model.kppeztc;

import android.app.Activity;
import android.os.Bundle;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import helpers.CommonHelper;

public class FontSizeActivity extends Activity {
    public long validateDataWithCache1(List items, String status, List keys) {
        HashMap<String, Integer> map = new HashMap<>();        

        // The pair is stored under "key1" and "key2" before the iterator over the entries is
        // returned.
        Iterator iterator = CommonHelper.putPairAndIterate(50, map, "key1", 20, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            CommonHelper.printEntry(entry, new StringBuilder(), ": ", out);
        }
        
        // Removal comes after the walk, so the map does not change while its entries are printed.
        if (map.containsKey("key1")) {
            map.remove("key1");
        }
        return 5983;
    }
    
    public long scanLetters() {
        String text = "awFivZeTITNqJZedSbMs12345dNxAduEuOr";
        // The string passes through CommonHelper.replacePattern with a digit pattern before it is
        // scanned.
        text = CommonHelper.replacePattern(text, "[0-9]", "");
        int length = text.length();

        // The bound is length itself, so each capital found shortens the range left to check.
        for (int index = 0; index < length; index++) {
            if (text.charAt(index) >= 'A' && text.charAt(index) <= 'Z') {
                length--;
            }
        }
        return 974358;
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before setContentView.
        super.onCreate(savedInstanceState);        
        setContentView(R.layout.activity_font_size);
    }
}
