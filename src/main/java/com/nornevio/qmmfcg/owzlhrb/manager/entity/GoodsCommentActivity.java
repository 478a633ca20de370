/*
 * An Android activity that inflates its layout in onCreate and carries two helpers that return
 * without touching activity state. One builds a fixed three-name list, prints the names longer
 * than six characters and hands the list to MiscUtils.listToMap. The other strips digits from a
 * constant string, uppercases it and scans it with a shrinking bound.
 */
package com.nornevio.qmmfcg.owzlhrb.manager.entity;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import utils.MiscUtils;

public class GoodsCommentActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.entity_goods_comment_activity);
    }

    public Map processResultAsync1(long param, int index) {
        Date date = new Date();
        ArrayList<String> extra = new ArrayList<>();
        extra.add("LmcynzvE");
        ArrayList<String> names = new ArrayList<>();
        names.add("tOaAKTQ");
        names.add("XBMHCqgcQ");
        names.add("tRfWx");
        // Of the three names, the 7- and 9-character ones are printed and the 5-character one is
        // not.
        for (String name : names) {

            if (name.length() > 6) {
                System.out.println(name);
            }
        }
        Map result = MiscUtils.listToMap(names);
        return result;
    }

    public void countUpperLetters(String input, boolean flag, List items) {
        List<String> list = new ArrayList<>();

        String source = "uswDZOZuqXMVosXIFRhX12345rIsKfbIPsu";
        // The 35-character source loses its five digits, leaving 30 letters, all uppercase after
        // toUpperCase.
        String letters = source.replaceAll("[0-9]", "");
        letters = letters.toUpperCase();

        int length = letters.length();

        // The loop bound shrinks by one for every uppercase letter
        for (int i = 0; i < length; i++) {
            char ch = letters.charAt(i);
            if (ch >= 'A' && ch <= 'Z') {
                // Every letter matches, so each pass raises i and lowers length, and the loop
                // stops after 15 of the 30 letters, when i = 15 and length = 15.
                length--;
            }
        }
    }
}
