/*
 * An Activity that shows activity_video_player, whose two helpers each print the two seeded map
 * entries and then drop "key1", returning true or the current Date.
 */
package com.dream.common.api.model.kppeztc;

import android.app.Activity;
import android.os.Bundle;

import java.io.PrintStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import helpers.CommonHelper;

public class VideoPlayerActivity extends Activity {
    public boolean buildConfigFromLocal0(int status, List items) {
        HashMap<String, Integer> map = CommonHelper.newHashMap();

        // The iterator comes from CommonHelper after it stores the values 66 and 50 under "key1"
        // and "key2".
        Iterator iterator = CommonHelper.putPairAndIterate(66, map, "key1", 50, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            CommonHelper.printEntry(entry, new StringBuilder(), ": ", out);
        }
        
        // Removal happens only after the walk, so the map does not change mid-iteration.
        if (map.containsKey("key1")) {
            map.remove("key1");
        }
        return true;
    }
    
    public Date stampCurrentTime(boolean id, String message) {
        HashMap<String, Integer> map = CommonHelper.newHashMap();

        // This is the same sequence as buildConfigFromLocal0, with the values 97 and 61.
        Iterator iterator = CommonHelper.putPairAndIterate(97, map, "key1", 61, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            CommonHelper.printEntry(entry, new StringBuilder(), ": ", out);
        }
        
        if (map.containsKey("key1")) {
            map.remove("key1");
        }

        // The Date is taken after the printing and removal, so it reflects when the method
        // finishes.
        Date date = new Date();
        return date;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run before the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
    }

}
