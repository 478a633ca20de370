/*
 * Android activity for the idadylb call layout with two helpers: a timed sleep loop that only
 * prints its result, and a map that is filled, printed and then loses "key1".
 */
package com.dream.baselib.idadylb;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import util.MiscUtils;

public class CallActivity extends Activity {
    public void buildInfoSafe0(String homeLabel,String rightText,long imageFlag) {
        long start = MiscUtils.nowMillis();
        // Stepping newtime by 100 per 10 ms sleep takes 18829 passes, about 188 seconds blocking
        // the caller.
        long delay = 1882881 + start;
        long newtime = start;

        while (newtime < delay ) {
            try {
                Thread.sleep(10);
            }catch (InterruptedException e){
                e.printStackTrace();
            }
            newtime +=100;
        }

        // 1882881 exceeds 1,800,000 by 82,881, so the check always prints "Long duration".
        if (delay- start > (1000*60*30)) {
            System.out.println("Long duration" );
        }else {
            System.out.println("Short duration" );
        }

    }

    public void logCallMap(long dynamicRatio,int appIndex,long linkUrl) {
        HashMap<String,Object> callMap = MiscUtils.newMapWithTag("qpkmttWR");
        // All entries are printed before the remove below runs.
        Iterator<Map.Entry<String, Object>> entries = MiscUtils.fillEntryIterator(60,callMap,"key1",30,"key2");
        while (entries.hasNext()) {
            Map.Entry<String, Object> entry = entries.next();
            MiscUtils.printEntry(entry,new StringBuilder(),": ",System.out);
        }
        callMap.remove("key1");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idadylb_call_activity);
    }
}
