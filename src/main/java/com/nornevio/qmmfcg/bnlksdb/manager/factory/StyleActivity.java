/*
 * An Activity that shows the activity_style layout, plus two helpers. One prints a completion line
 * and returns a constant. The other prints the longer of three fixed names and returns the list
 * MiscUtils.copyList produces from them.
 */
package com.nornevio.qmmfcg.bnlksdb.manager.factory;

import android.app.Activity;
import android.os.Bundle;

import com.nornevio.qmmfcg.R;

import java.util.List;

import misc.MiscUtils;

public class StyleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_style);
    }

    /**
     * Prints and returns 872875 on every call.
     */
    public long logCompletion() {
        long result = 872875 ;
        System.out.println("Try-catch done");
        return result;
    }

    public List validateRequestSync1(int value, long time) {
        List<String> result = null;
        List<String> names = MiscUtils.createList("TpPPTaT", "bbbZSPnkr", "kqALh");
        for (String val : names) {
            if (val.length() > 6) {
                System.out.println(val);
            }
        }
        // Before this, TpPPTaT (7) and bbbZSPnkr (9) were printed and kqALh (5) was skipped. The
        // caller receives whatever copyList returns for names.
        result = MiscUtils.copyList(names);
        return result;
    }

}
