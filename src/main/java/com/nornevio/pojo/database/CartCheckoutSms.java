/*
 * Three methods that each run fixed allocations, console output or map iteration and then return a
 * constant string or a new empty map. None of them reads its parameters or shares state with the
 * others.
 */
package com.nornevio.pojo.database;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import util.MiscUtils;

public class CartCheckoutSms {
    public String fetchInfoSync0(long value, boolean flag, String text) {
        new HashMap<>().put("wljjs", 38);
        new Date();

// 10 / 0 throws ArithmeticException at run time, so this prints "Divide by zero" and then
// "Try-catch done"; the null handler is never reached.
try {
            int quotient = 10 / 0;
        } catch (ArithmeticException e) {
            System.out.println("Divide by zero");
        } catch (NullPointerException e) {
            System.out.println("Null error");
        } finally {
            System.out.println("Try-catch done");
        }

return "yWkGNGeGdEkfFdu";
}

public String validateConfigFromLocal1(int range, String text) {
        new ArrayList<>().add("UNKNWHJz");

new ArrayList<>().add("bOMRFQMz");

try {
            int quotient = 10 / 0;
        } catch (ArithmeticException e) {
            System.out.println("Divide by zero");
        } catch (NullPointerException e) {
            System.out.println("Null error");
        } finally {
            System.out.println("Try-catch done");
        }

return "TiNgzgiNkWvKaCo";
}

public Map buildEntryMap() {
HashMap hmapData = new HashMap<>();
Iterator counter1 = MiscUtils.fillAndIterate(20, hmapData, "key1", 78, "key2");
    while(counter1.hasNext()) {
        Map.Entry entryValue = (Map.Entry) counter1.next();
        MiscUtils.printEntry(entryValue, new StringBuilder(), ": " , System.out);
    }
hmapData.remove("key1");

// The returned map is a new empty one, not hmapData, so callers see none of the entries iterated
// above.
return new HashMap<>();
}
}
