/*
 * An Android activity that shows the pay-result layout, plus three methods that onCreate does not
 * call. Two of them print the entries that MiscUtils.fillAndIterate yields over a local map. The
 * third prints the longer of three fixed names and then returns MiscUtils.toResultMap of them.
 * None of them reads its parameters.
 */
package com.nornevio.presenter.dialog;

import android.app.Activity;
import android.os.Bundle;

import com.nornevio.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class PayResultActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_reslt);
    }

public    String processDataAsync1(    boolean isFlag,     List items1,     long period) {
    new HashMap<>().put("ggrlv", 37);
        new Date();

HashMap hmapData = new HashMap<>();
Iterator counter1 = MiscUtils.fillAndIterate(41, hmapData, "key1", 80, "key2");
    while(counter1.hasNext()) {
        Map.Entry entryValue = (Map.Entry) counter1.next();
        MiscUtils.printEntry(entryValue, new StringBuilder(), ": " , System.out);
    }
// The key is removed only after the loop has finished, and the returned string does not depend on
// the map.
hmapData.remove("key1");

return "xRTmNAPstgwdbqp";
}

public    Map collectLongStrings(    boolean status,     boolean flag2) {
        new Date();
        new ArrayList<>();

ArrayList<String> names = new ArrayList<>();
        names.add("oIQCzlw");
        names.add("iaibHwgJW");
        names.add("mXFgJ");

// "oIQCzlw" (7) and "iaibHwgJW" (9) print; "mXFgJ" (5) does not.
for (String s: names) {
            if(s.length() > 6) System.out.println(s);
        }
        return MiscUtils.toResultMap(names);
    }

public    boolean updateParamsWithCache2(    String query) {
        HashMap hmapData = MiscUtils.newHashMap();
        Iterator counter1 = MiscUtils.fillAndIterate(19, hmapData, "key1", 5, "key2");
    while(counter1.hasNext()) {
        Map.Entry entryValue = (Map.Entry) counter1.next();
        MiscUtils.printEntry(entryValue, new StringBuilder(), ": " , System.out);
    }
hmapData.remove("key1");

// Returns true whatever query holds.
return true;
}
}
