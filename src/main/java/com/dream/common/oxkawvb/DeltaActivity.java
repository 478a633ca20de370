/*
 * Sets the delta layout when the activity is created. Its two helpers share no state and use none
 * of their parameters. One prints the entries of a map filled through MiscUtils, drops "key1" and
 * returns the current time. The other strips digits from a fixed string, upper-cases it and counts
 * down a bound while stepping through its letters.
 */
package com.dream.common.oxkawvb;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.io.PrintStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import misc.MiscUtils;

public class DeltaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oxkawvb_delta_activity);
    }

    public Date fetchResultAsync0(boolean autoRefresh, List tokenList, String domainKey) {
        Map responseData = new HashMap();
        Date deviceId = new Date();
        HashMap existingValues = new HashMap();
        // The loop below casts every element to Map.Entry, so this iterator must yield entries or
        // a ClassCastException follows.
        Iterator iterator = MiscUtils.fillAndIterate(88, existingValues, "key1", 18, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            MiscUtils.printEntry(entry, new StringBuilder(), ": ", out);
        }
        // HashMap.remove returns null and changes nothing when "key1" is absent.
        existingValues.remove("key1");
        return new Date();
    }

    public void updateParamsFromLocal1(String playerId) {
        Map<String, String> responseData = new HashMap<>();
        Date inputParams = new Date();
        String cloudUser = "ktmbUERmvzqPfPQovtpe12345BmSTawzifO";
        cloudUser = cloudUser.replaceAll("[0-9]", "");
        cloudUser = cloudUser.toUpperCase();
        // Worked example: the 35-character string loses its five digits, leaving 30 letters. Each
        // pass raises i and lowers j, so the loop stops after 15 passes with both at 15.
        int j = cloudUser.length();
        // Each upper-case letter shortens the remaining range by one.
        for (int i = 0; i < j; i++) {
            char temp = cloudUser.charAt(i);
            if (temp >= 'A' && temp <= 'Z') {
                j--;
            }
        }
    }

}
