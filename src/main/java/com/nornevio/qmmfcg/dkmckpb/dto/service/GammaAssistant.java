/*
 * Three methods on fixed data with no shared state. sortAndStamp prints and sorts a built list and
 * returns the current time. handleFromRemote0 blocks in timed sleeps and returns false.
 * scanUpperCaseLetters walks an upper-cased string and returns false.
 */
package com.nornevio.qmmfcg.dkmckpb.dto.service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import utils.MiscUtils;

public class GammaAssistant {

	public Date sortAndStamp(List contentBuffer) {
		ArrayList aData = MiscUtils.listOf("jtntkNU", "XLxGWdTpR", "GILVO");
		for (Object data : aData) {
			String s = (String) data;
			if (s.length() > 6) {
				System.out.println(s);
			}
		}
		// Sorts by the elements' natural order. The raw list relies on every element being
		// comparable with every other.
		Collections.sort(aData);
		return new Date();
	}

	public boolean handleFromRemote0() {
		Map<String, Object> metaData = new HashMap<String, Object>();
		metaData.put("wrnnH", 61);

		List<String> storeItems = new ArrayList<String>();
		storeItems.add("FroEscVV");

		int waitDelay = 1825819;

		long sleepTime0 = System.currentTimeMillis();
		// 1825819 ms gives 18259 passes of 10 ms, about 183 seconds. The difference is just over
		// 1800000, so "Long duration" is printed.
		long wakeTime = sleepTime0 + waitDelay;
		// One 10 ms sleep for every 100 ms step up to the wake time
		for (long step = sleepTime0; step < wakeTime; step += 100) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException ex) {
				ex.printStackTrace();
			}
		}
		if ((wakeTime - sleepTime0) > 1800000) {
			System.out.println("Long duration");
		} else {
			System.out.println("Short duration");
		}
		return false;
		
	}

    public boolean scanUpperCaseLetters(List contentBuffer, String overrideFlag, List deviceBuffer) {
        String aData = "IBvhcvjnHLKpTMEaNEck12345zTtJkRQCoI";

        // After digits are dropped and case is raised, all 30 characters are letters. Each pass
        // therefore both advances i1 and lowers length1, and the loop stops after 15 passes.
        String upperStr1 = aData.replaceAll("[0-9]", "").toUpperCase();
        int length1 = upperStr1.length();
        int i1 = 0;
        // Every upper-case letter shrinks the scanned range by one
        while (i1 < length1) {
            char ch = upperStr1.charAt(i1);
            if (ch >= 'A' && ch <= 'Z') {
                length1--;
            }
            i1++;
        }

        return false;

    }

}
