/*
 * An Android activity that inflates its layout in onCreate and holds three helpers with no shared
 * state. One prints and sorts a fixed name list and returns a constant string. One prints each
 * entry from a MiscUtils iterator and then removes key1 from its map. One runs a division by zero
 * so that its catch and finally blocks execute.
 */
package com.nornevio.qmmfcg.owzlhrb.manager.entity;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import utils.MiscUtils;

public class ProductListActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.entity_product_list_activity);
    }

    public String saveAsync2(List items) {
        List firstList = new ArrayList();
        firstList.add("mMMEMUPv");
        List secondList = new ArrayList();
        secondList.add("FRPThAoq");
        ArrayList<String> names = new ArrayList<>();
        names.add("dAejAIN");
        names.add("LBSnaRitf");
        names.add("rciRx");
        for (String name : names) {

            // Two names (7 and 9 characters) pass this test and the 5-character one does not;
            // sorting comes afterwards, so printing follows insertion order.
            if (name.length() > 6) {

                System.out.println(name);

            }
        }

        Collections.sort(names);
        String result = "RtIRlOVUjiTYyYA";
        return result;
    }

    public void handleFromLocal0(long param, List items) {
        Map scratchMap = new HashMap();
        scratchMap.put("wCCMW", 23);
        List<String> scratchList = new ArrayList<>();
        scratchList.add("oiyZxItS");
        HashMap<String, Integer> map = new HashMap<>();

        // The map, both keys and the values 85 and 33 all go to MiscUtils.entryIterator, which
        // decides what the loop below walks.
        Iterator iterator = MiscUtils.entryIterator(85, map, "key1", 33, "key2");


        while (iterator.hasNext()) {

            // The unchecked cast assumes String-to-Integer entries; an element of another type
            // throws ClassCastException here.
            Map.Entry<String, Integer> entry = (Map.Entry<String, Integer>) iterator.next();
            PrintStream out = System.out;
            MiscUtils.printEntry(entry, new StringBuilder(), ": ", out);
        }

        // key1 is removed only after the loop has finished with the iterator.
        map.remove("key1");
    }

    public boolean testExceptionHandling(boolean flag, long m, long n) {
        HashMap seed = new HashMap();
        Map<String, Integer> populated = MiscUtils.populateMap(62, seed, "XQQyO");
        populated.put("jUodJ", 5);

        try {
            // Integer division by the literal zero throws ArithmeticException, so "Divide by zero"
            // prints, then the finally block prints "Try-catch done", and the method still returns
            // true.
            int quotient = 10 / 0;
        } catch (ArithmeticException e) {
            System.out.println("Divide by zero");
        } catch (NullPointerException e) {
            System.out.println("Null error");
        } finally {
            System.out.println("Try-catch done");
        }

        return true;
    }

}
