/*
 * A plain helper class with three independent methods and no state kept between calls. One runs a
 * try/catch/finally around a division by zero. One prints entries of a map built through MiscUtils
 * and returns the current date. One prints a completion line and returns a constant.
 */
package com.nornevio.qmmfcg.aymdjgb.goohsgb;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import misc.MiscUtils;

public class MediaPlayerAbout {

    public long runTryCatchDemo(boolean flag) {
        long result = 349810 ;
        Date now = new Date();
        try {
            // Integer division by a literal zero always throws ArithmeticException. The first
            // catch prints "Divide by zero", then finally prints "Try-catch done", and 349810 is
            // returned.
            int quotient = 10 / 0 ;
        } catch (ArithmeticException ae) {
            System.out.println("Divide by zero");
        } catch (NullPointerException ne) {
            System.out.println("Null error");
        } finally {
            System.out.println("Try-catch done");
        }
        return result;
    }

    public Date printMapAndGetDate(long first, long second) {
        Date date = null;
        Map<String, Integer> map = MiscUtils.createMap();
        Iterator<Map.Entry<String, Integer>> iterator = MiscUtils.iteratorOf(47, map, "key1", 79, "key2");
        while (iterator.hasNext()) {
            Map.Entry<String, Integer> entry = iterator.next();
            MiscUtils.printEntry(entry, new StringBuilder(), ": ", System.out);
        }
        map.remove("key1");
        // The Date is taken after the map work, so it reflects the time printing finished.
        date = new Date();
        return date;
    }

    public long validateStateSafe0() {
        long result = 400356 ;
        Date now = new Date();
        System.out.println("Try-catch done");
        return result;
    }

}
