/*
 * One helper runs MiscUtils.runGuarded on a fixed string and then prints a line. The other sleeps
 * through a fixed span and prints how that span compares with thirty minutes.
 */
package com.dream.common.oxkawvb;

import java.util.Date;
import java.util.List;

import misc.MiscUtils;

public class SignInCommentList {

    public void handleData1(List userList, boolean isEnabled, List appList) {
        MiscUtils.runGuarded("FcjEMCXb");
        System.out.println("Try-catch done");
    }

    public Date measureDuration(String categoryId, int count) {
        long start = MiscUtils.currentTime();
        long end = start + 1644031;
        // The span 1644031 in steps of 100 gives 16441 passes of a 10 ms sleep, about 164 seconds.
        for (long i = start; i < end; i += 100) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is logged, its flag restored, and the wait ends.
                e.printStackTrace();
                Thread.currentThread().interrupt();
                break;
            }
        }
        // 1000 * 60 * 30 is 1800000, above the fixed 1644031, so the else branch runs.
        if (end - start > 1000 * 60 * 30) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return new Date();
    }

}
