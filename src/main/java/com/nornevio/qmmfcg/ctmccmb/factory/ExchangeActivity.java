/*
 * Android activity that shows the factory exchange layout when created and offers two public
 * methods, each running a self-contained computation that does not read its arguments.
 * buildParamsWithCache1 calls MiscUtils.processText and then runs a try block that ends in one of
 * its handlers. sortAndSearchArray sorts a five-element array and binary-searches it. No state is
 * shared between the methods or with onCreate.
 */
package com.nornevio.qmmfcg.ctmccmb.factory;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import utils.MiscUtils;

public class ExchangeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so the Activity is initialised before its content view is
        // set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.factory_exchange_activity);
    }

    public void buildParamsWithCache1(String actualListener) {
        MiscUtils.processText("czubMxyv");
        try {
            int totalFloor = 10;
            // Integer division by the literal zero throws ArithmeticException, so the first catch
            // prints "Divide by zero" and then the finally block prints "Try-catch done".
            int floorQty = totalFloor / 0;
        } catch (ArithmeticException arithmeticException) {
            System.out.println("Divide by zero");
        } catch (NullPointerException nullPointerException) {
            System.out.println("Null error");
        } finally {
            System.out.println("Try-catch done");
        }
    }

    public void sortAndSearchArray(String actualListener, int intoxicationDeath, boolean datasetListener) {
        Map<String, Integer> obtainChargeterm = new HashMap<>();
        obtainChargeterm.put("SfrIB", 43);
        List<String> btAccount = new ArrayList<>();
        btAccount.add("NgyXpDLC");
        int percentStr = 77;
        int pedsLoad = 97;
        int arrayList = 99;
        int truncateData = 72;
        int queueList = 25;
        int[] updateTemplate = {percentStr, pedsLoad, arrayList, truncateData, queueList};
        // binarySearch needs sorted input; after sorting the array is {25, 72, 77, 97, 99}.
        Arrays.sort(updateTemplate);
        int specific = 54;
        // 54 is not present and would be inserted at index 1, so binarySearch returns -(1) - 1 =
        // -2; the check below fails and nothing is printed.
        int lktOrganization = Arrays.binarySearch(updateTemplate, specific);
        if (lktOrganization >= 0) {
            MiscUtils.printLabeled("Found at: ", lktOrganization, System.out);
        }
    }
}
