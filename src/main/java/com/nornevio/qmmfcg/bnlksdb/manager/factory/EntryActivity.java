/*
 * An Activity that shows the activity_entry layout, plus two helpers. Each runs a counting loop
 * and returns a fixed code, and none of the arguments affect the result.
 */
package com.nornevio.qmmfcg.bnlksdb.manager.factory;

import android.app.Activity;
import android.os.Bundle;

import com.nornevio.qmmfcg.R;

import java.util.List;

import misc.MiscUtils;

public class EntryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry);
    }

    /**
     * Returns 5306 whatever the arguments. The loop's divisions have no effect on the result.
     */
    public int loopAndReturnCode(List items, int value, String text) {
        int result = 5306 ;
        for(int i=0; i<530; i++) {
            if(i % 2 != 0) {
                int fifth = i / 5;
            }
        }
        return result;
    }

    public int processResponseAsync0(String first, String second, int value) {
        String message = "rjgJWmQH";
        // The message is logged before the loop. The method returns 3492 in every case.
        MiscUtils.logMessage(message);
        for(int i=0; i<216; i++) {
            if(i % 2 != 0) {
                int third = i / 3;
            }
        }
        return 3492;
    }

}
