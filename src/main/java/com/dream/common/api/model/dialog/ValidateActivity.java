/*
 * An Activity that shows activity_validate, with one method that runs a guarded division and one
 * that walks map entries and then removes "key1".
 */
package com.dream.common.api.model.dialog;

import android.app.Activity;
import android.os.Bundle;

import java.io.PrintStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import helpers.CommonHelper;

public class ValidateActivity extends Activity {
    public boolean computeConfigWithCache1() {
        Date date = new Date(); 
        
        try {
            // Integer division by zero throws ArithmeticException, so the first catch runs, then
            // finally, and false is returned.
            int result = 10 / 0;
        }
        catch (ArithmeticException e) {
            System.out.println("Divide by zero");
        }
        catch (NullPointerException e) {
            System.out.println("Null error");
        }
        finally {
            System.out.println("Try-catch done");
        }
        return false;
    }

    public List dumpMapValues() {
        HashMap<String, Integer> map = new HashMap<>();
        
        // The iterator comes from CommonHelper after it stores the two values under "key1" and
        // "key2".
        Iterator iterator = CommonHelper.putPairAndIterate(59, map, "key1", 30, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            CommonHelper.printEntry(entry, new StringBuilder(), ": ", out);
        }
        
        // Removal happens only after the walk ends, so the map does not change while its entries
        // are being printed.
        return CommonHelper.removeAndGetList(map, "key1");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate);
    }
}
