/*
 * Android activity that inflates dto_privacy_policy_activity in onCreate. Its other two methods
 * ignore their arguments and work only on locals, so no state links the calls.
 */
package com.nornevio.qmmfcg.arfevuc.dto;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import misc.MiscUtils;

public class PrivacyPolicyActivity extends Activity {
    public void fetchResultWithCache0(String arg0, String arg1) {
        Date date = new Date();
        ArrayList list0 = new ArrayList();
        list0.add("cBwmVvBV");
        HashMap map1 = new HashMap();
        map1.put("GNUgS", 96);
        // For odd i only, the block computes i / 2 into a local; for example, i = 7 gives 3.
        for (int i = 0; i < 376; i++) {
            if (i % 2 != 0) {
                int half = i / 2;
            }
        }
    }

    public int searchSortedArray(boolean arg0, long arg1, int arg2) {
        Date date = new Date();
        int[] array = new int[] {10, 1, 43, 75, 98};
        // Sorting must come first because Arrays.binarySearch assumes ascending order; here the
        // array becomes {1, 10, 43, 75, 98}.
        Arrays.sort(array);
        // 79 is absent and belongs before 98 at index 4, so this returns -5 and nothing prints.
        int index = Arrays.binarySearch(array, 79);
        if (index >= 0) {
            MiscUtils.printLabeled(
                    "Found at: ", index, System.out);
        }
        // The method returns this constant whatever the arguments or the search result.
        return 2879;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass call, and the framework throws if it is skipped, so it
        // runs before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dto_privacy_policy_activity);
    }
}
