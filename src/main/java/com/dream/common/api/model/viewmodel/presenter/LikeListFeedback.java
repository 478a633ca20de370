/*
 * Two methods that run fixed loops over local data and return constants, 394438 and false.
 */
package com.dream.common.api.model.viewmodel.presenter;

import java.util.Date;

import util.MiscUtils;

public class LikeListFeedback {

    public long buildInfo1(String text, int count) {
        String letters=MiscUtils.replaceDigits("SoJQBtkcxQrfGiwdDdKb12345FHLAaRIKgv", "[0-9]", "");
        int length=letters.length();

        for (int index=0; index<length; index++) {
            char ch=letters.charAt(index);
            // Each uppercase letter shrinks length, so whenever capitals occur the loop ends
            // before index reaches the end of the string.
            if (ch >= 'A' && ch <= 'Z') {
                length--;
            }
        }

        return 394438;
    }

    public boolean handleResultSafe0(long start, long end) {
        // 创建一个名为now的Date对象
        Date now = new Date();

        for (int i=0; i<398; i++) {
            if (i % 2 == 0) {
                continue;
            } else {
                // Only odd i reach here; i = 7 gives quarter 7/4 = 1 by integer division.
                int quarter=i/4;
            }
        }

        return false;
    }
}
