/*
 * Android activity for the fvfsjrd search goods layout with three standalone helpers. One blocks
 * the caller in a long sleep loop and then returns an empty map. One binary-searches a fixed array
 * and returns a constant. One prints and sorts fixed strings and returns the current time. There
 * are no fields, so the calls share no state and need no order.
 */
package com.dream.baselib.fvfsjrd;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class SearchGoodsActivity extends Activity {
    public Map waitForGoodsSearch(List screenSize) {
        Map goodsSortMap = new HashMap<String, Object>();
        Date remote = new Date();
        long start = System.currentTimeMillis();
        // Advancing newtime by 100 per 10 ms sleep means 27181 passes to pass start + 2718069,
        // about 272 seconds of blocking on the calling thread.
        long delay = 2718069 + start;
        long newtime = start;

        while (newtime < delay ) {
            try {
                Thread.sleep(10);
            }catch (InterruptedException e){
                // A caught interrupt is only printed, so the wait continues to its end.
                e.printStackTrace();
            }
            newtime +=100;
        }

        // The difference is fixed at 2718069 ms, above the 1,800,000 ms threshold, so this always
        // prints "Long duration".
        if (delay- start > (1000*60*30)) {
            System.out.println("Long duration" );
        }else {
            System.out.println("Short duration" );
        }

        Map newSearch = new HashMap<String, Object>();
        return newSearch;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fvfsjrd_search_goods_activity);
    }

    public int searchGoodsIndex(List lType,List destroyItem) {
        Map goodsList = new HashMap<String, Object>();
        int[] newSearch = {20,39,5,58,20};
        // Sorted, the array is 5,20,20,39,58; the duplicate 20 does not matter because 15 is
        // absent, so binarySearch returns -2 (insertion point 1) and nothing prints.
        Arrays.sort(newSearch);
        int newValue = 15;
        int indexFound = Arrays.binarySearch(newSearch, newValue);
        if (indexFound >= 0) {
            MiscUtils.printLabeledIndex("Found at: ", indexFound, System.out);
        }
        int newPos = 3279;
        return newPos;
    }

    public Date parseResponseSync1(List deviceWidth,boolean errType,String errMsg) {
        Map responseResult = new HashMap<String, Object>();
        List responseList = new ArrayList<String>();
        // "bZONKIH" (7) and "OdgzaqoXJ" (9) are longer than 6 and print; "cMsdy" (5) does not.
        responseList.add("bZONKIH");
        responseList.add("OdgzaqoXJ");
        responseList.add("cMsdy");
        for (Object item : responseList) {
            String str = (String) item;
            if (str.length() > 6) {
                System.out.println(item);
            }
        }

        // Natural String order puts upper case before lower case, giving "OdgzaqoXJ", "bZONKIH",
        // "cMsdy"; the returned Date is simply the time of the call.
        Collections.sort(responseList);
        Date responseDate = new Date();
        
        return responseDate;
    }
}
