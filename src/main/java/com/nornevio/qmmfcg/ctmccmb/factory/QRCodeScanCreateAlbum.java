/*
 * Three methods with no shared state. buildResponseSync0 runs a try block that ends in its
 * ArithmeticException handler and returns a new empty map. stripDigitsAndUppercase normalises a
 * literal and returns a different fixed literal. measureDurationAndGetDate loops with short sleeps
 * and then returns the current Date.
 */
package com.nornevio.qmmfcg.ctmccmb.factory;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QRCodeScanCreateAlbum {
    public Map buildResponseSync0() {
        try {
            int totalRank = 10;
            // Dividing by the literal zero throws ArithmeticException, so "Divide by zero" and
            // then "Try-catch done" are printed before the map is built.
            int additionalActivity = totalRank / 0;
        } catch (ArithmeticException arithmeticException) {
            System.out.println("Divide by zero");
        } catch (NullPointerException nullPointerException) {
            System.out.println("Null error");
        } finally {
            System.out.println("Try-catch done");
        }
        Map<String, Integer> selfDefaultPayWayCodes = new HashMap<>();
        return selfDefaultPayWayCodes;
    }

    public String stripDigitsAndUppercase(List parameterIds) {
        // Removing the five digits leaves 30 characters, and after toUpperCase every letter
        // matches the test below. Because i rises and len falls on each pass, the loop stops after
        // 15 iterations, when both reach 15.
        String letters = "VYBvPTpxbhNnndUHFyAO12345NpGWlnjpIp".replaceAll("[0-9]", "").toUpperCase();
        for (int i = 0, len = letters.length(); i < len; i++) {
            final char actualBranch = letters.charAt(i);
            if ((actualBranch >= 'A') && (actualBranch <= 'Z')) {
                len--;
            }
        }
        String umpMessage = "YxkqDXoXTGIYJuc";
        return umpMessage;
    }

    public Date measureDurationAndGetDate(boolean actualProvider) {
        Map<String, Integer> sendValue = new HashMap<>();
        Map<String, String> updateTemplate = new HashMap<>();
        long supplierInfo = System.currentTimeMillis();
        long sendMsg = 2239799;
        long waterMeterAdd = supplierInfo + sendMsg;
        long elapsed = supplierInfo;
        // elapsed advances 100 per pass while each pass sleeps 10 ms. Covering 2239799 therefore
        // takes 22398 passes, roughly 224 seconds of sleeping on the calling thread.
        while (elapsed < waterMeterAdd) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Setting the interrupt flag again keeps the interruption visible to callers,
                // since catching InterruptedException clears it; the break then ends the wait
                // early.
                Thread.currentThread().interrupt();
                break;
            }
            elapsed += 100;
        }
        // The difference is always 2239799, which is above 1800000, so "Long duration" is printed.
        if (waterMeterAdd - supplierInfo > 1800000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        Date CusRefId = new Date();
        return CusRefId;
    }
}
