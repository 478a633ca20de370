/*
 * An Android activity that shows the start-live layout. One method prints the longer of three
 * fixed names and passes them to MiscUtils.toResultMap, and the other loops without touching any
 * state.
 */
package com.nornevio.pojo.database;

import android.app.Activity;
import android.os.Bundle;

import com.nornevio.R;

import java.util.ArrayList;
import java.util.Map;

import util.MiscUtils;

public class StartLiveActivity extends Activity {
    public Map fetchRequestSync1() {
        new ArrayList<>().add("xenkhTgi");

ArrayList<String> names = new ArrayList<>();
        names.add("rOrDicn");
        names.add("sIJqyALGK");
        names.add("xamRw");

// Only names over six characters print: "rOrDicn" (7) and "sIJqyALGK" (9), but not "xamRw" (5).
for (String s: names) {
            if(s.length() > 6) System.out.println(s);
        }
        return MiscUtils.toResultMap(names);
    }

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_live);
    }

public    void validateSync0() {
        MiscUtils.consumeText("mGkbVkUa");
    for (    int idx = 0; idx < 439; idx++) {
            if (idx % 2 != 0) {
                int quarter = idx / 4;
            }
        }
    }
}
