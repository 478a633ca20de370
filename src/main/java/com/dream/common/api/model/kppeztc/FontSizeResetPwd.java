/*
 * Stateless helpers: one searches a sorted array, one prints the longer words from a list and
 * converts it through CommonHelper, and one runs a guarded division and returns a fixed string.
 */
package com.dream.common.api.model.kppeztc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import helpers.CommonHelper;

public class FontSizeResetPwd {
    public String buildResponseAsync1(String tag, List data) {
        int arr[] = { 44, 89, 77, 48, 82 };

        // Sorted, this is {44, 48, 77, 82, 89}; 26 sorts before all of them, so binarySearch
        // returns -1 and nothing prints.
        Arrays.sort(arr);
        int index = Arrays.binarySearch(arr, 26);
        if (index >= 0) {
                CommonHelper.printLabeledValue("Found at: ", index, System.out);
        }
        return "XKolzjFDQRgLqkJ";
    }

    public List filterLongEntries(long id, boolean status, boolean validation) {
        List<String> items = new ArrayList<String>();
        items.add("XRFKgTQV");

        ArrayList<String> words = new ArrayList<String>();
        words.add("WeuSTtO");
        words.add("ilGcPzzxf");
        words.add("EozXc");

        for (String word: words) {
            // "WeuSTtO" has 7 characters and "ilGcPzzxf" has 9, so both print; "EozXc" has 5 and
            // is skipped.
            if (word.length() > 6) {
                System.out.println(word);
            }
        }
        // The returned list is built from words, not from items.
        return CommonHelper.toList(words);
    }

    public String runGuardedTask(long code) {
        HashMap<String, Integer> map = new HashMap<String, Integer>();

        Date date = new Date();

        HashMap<String, Integer> mMap = new HashMap<>();

        try {
            // Dividing by zero throws ArithmeticException, so "Divide by zero" prints, finally
            // runs, and the fixed string is returned.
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
        return "dNPJoQkqQseOhlU";
    }
    
}
