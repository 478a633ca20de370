/*
 * Activity that shows the goods comment layout. handleStateSafe0 sorts and binary-searches a fixed
 * int array and returns a fixed string. printLongNamesSorted prints the entries longer than six
 * characters from a list built by MiscUtils.createList, sorts that list and returns true.
 */
package com.nornevio.qmmfcg.ctmccmb.factory;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import utils.MiscUtils;

public class GoodsCommentActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.factory_goods_comment_activity);
    }

    public String handleStateSafe0(String username) {
        int twoYuan = 61;
        int threeDers = 11;
        int fourCmil = 65;
        int oneCmil = 67;
        int twoCmil = 92;
        int[] autopaySetting = {twoYuan, threeDers, fourCmil, oneCmil, twoCmil};
        // Sorted, the array is {11, 61, 65, 67, 92}, which is the order binarySearch requires.
        Arrays.sort(autopaySetting);
        int bothArray = 51;
        // 51 would be inserted at index 1, so the result is -2 and the found message is skipped.
        int consumeFee = Arrays.binarySearch(autopaySetting, bothArray);
        if (consumeFee >= 0) {
            MiscUtils.printLabeled("Found at: ", consumeFee, System.out);
        }
        return "mKgTgIyNaKzqYxS";
    }

    public boolean printLongNamesSorted() {
        ArrayList<String> users = MiscUtils.createList("jKEjnYM", "UIsCmHiBC", "XSGfa");
        for (String s : users) {
            // Printing happens before the sort, so names print in list order; a 7-character name
            // such as "jKEjnYM" passes the test and a 5-character one such as "XSGfa" does not.
            if (s.length() > 6)
                System.out.println(s);
        }
        Collections.sort(users);
        return true;
    }
}
