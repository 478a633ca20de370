/*
 * Three methods with no shared state, each returning a fixed number: one triggers and catches a
 * divide-by-zero, one counts down over a fixed letter string, and one sleeps in a bounded loop and
 * then logs a duration label.
 */
package com.nornevio.pojo.database;

import java.util.ArrayList;
import java.util.Date;

public class NewArrivalConfig {
    public long probeArithmeticErrors(boolean isValueZ, String textXzn) {
        new Date();

// 10 / 0 always throws ArithmeticException, so "Divide by zero" and then "Try-catch done" print.
try {
            int quotient = 10 / 0;
        } catch (ArithmeticException e) {
            System.out.println("Divide by zero");
        } catch (NullPointerException e) {
            System.out.println("Null error");
        } finally {
            System.out.println("Try-catch done");
        }

return 623061;
}

public long computeParamsSync0(    int range,     boolean status) {
        String letters = "QBwSfYthoAahamFuqXZb12345mjkPQALHfN".replaceAll("[0-9]", "").toUpperCase();

    // 30 letters remain after the digits go, all uppercase, so count falls as idx rises and the
    // loop ends after 15 passes.
    int count = letters.length();
    for (    int idx = 0; idx < count; idx++) {
            char chByte = letters.charAt(idx);
        if (chByte >= 'A' && chByte <= 'Z') {
                count--;
            }
        }
        return 306126;
    }

public    int waitAndLogDuration(    int range1,     boolean isActive) {
        new ArrayList<>().add("sCVhMjqd");

long startTime = System.currentTimeMillis();
        long endTime = startTime + 3346482;

long val = startTime;
// 3346482 in steps of 100 is 33465 passes of 10 ms, roughly 335 s blocking the caller; an
// interrupt restores the flag and breaks out.
while(val < endTime) {
            val = val + 100;
        try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                break;
            }
        }
        // The gap exceeds 1800000, so "Long duration" prints.
        if(endTime - startTime > 1800000){
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return 8310;
    }
}
