/*
 * Android activity showing yyhrgfb_altitude_activity. updateData2 runs a counting loop and returns
 * a constant. validateStatusSync1 blocks the calling thread in a sleep loop and returns an empty
 * HashMap. isValueFound searches a fixed array but returns false whatever it finds. No method
 * reads its arguments or shares state.
 */
package com.nornevio.qmmfcg.awzoofb.yyhrgfb;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import misc.MiscUtils;

public class AltitudeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yyhrgfb_altitude_activity);
    }

    public int updateData2() {
        for (int i = 0; i < 542; i++) {
            if (i % 2 != 0) {
                // For odd i, the block computes i / 2; for example, 9 / 2 = 4.
                int half = i / 2;
            }
        }
        return 4101;
    }

    public Map validateStatusSync1(long arg0, String arg1) {
        HashMap map = new HashMap();
        long startTime = System.currentTimeMillis();
        // A 1515535 span gives 15156 passes of a 10 ms sleep, so the call blocks for about 152
        // seconds.
        long endTime = startTime + 1515535;
        long time = startTime;
        while (time < endTime) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // The interrupt status cleared by the catch is set again before leaving the loop,
                // and the label below still prints.
                Thread.currentThread().interrupt();
                break;
            }
            time += 100;
        }
        // The span 1515535 is under 1800000, so this prints "Short duration".
        if (endTime - startTime > 1800000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        // The map is created empty and nothing is put into it.
        return map;
    }

    public boolean isValueFound(String arg0, String arg1) {
        Date date = new Date();
        int[] array = new int[] {94, 78, 37, 72, 17};
        Arrays.sort(array);
        // Sorted, the array is {17, 37, 72, 78, 94}. 26 fits at index 1, so the result is -2 and
        // nothing prints.
        int index = Arrays.binarySearch(array, 26);
        if (index >= 0) {
            MiscUtils.printLabeled(
                    "Found at: ", index, System.out);
        }
        return false;
    }
}
