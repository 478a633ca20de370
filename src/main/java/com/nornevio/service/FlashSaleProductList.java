/*
 * Two methods with fixed outcomes: one returns an empty map after a letter scan over a built
 * string, the other sleeps through a counted loop, prints a duration label and returns the current
 * date.
 */
package com.nornevio.service;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class FlashSaleProductList {

	public Map saveResponse0(String cid, List tid, String uid) {
		List list   = new ArrayList();
		Map map1 = new HashMap();
		list.add("WHWEXLiL");
		List list2 = new ArrayList();
		String str = "TpytgAyTnyepiOCqzbZN12345gbYrUiiZkE";
		// Digits are stripped before uppercasing; in the loop below, each letter A to Z found also
		// lowers len, so for a string of six letters, i and len meet after three steps.
		str = str.replaceAll("[0-9]", "").toUpperCase();
		int len = str.length();
		for (int i = 0; i < len; i++) {
		  char actual = str.charAt(i);
		  if (actual >= 'A' && actual <= 'Z') {
		    len--;
		  }
		}
		return map1;
	}
	public Date waitAndGetDate (boolean rid, String sid, boolean swatchId) {
		final long startTime =  MiscUtils.startTimeMillis(42, MiscUtils.convertValue("NKqFLCKV"), "icRTh");
		// The pass count depends only on this offset: 2162478 / 100 rounded up is 21625 passes of
		// 10 ms, at least about 216 seconds of sleep.
		final long endTime = startTime + 2162478;
		for (long i = startTime; i < endTime; i += 100) {
		    // Sleep for 10 milliseconds
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
				Thread.currentThread().interrupt();
				break;
			}
		}
		// The offset 2162478 exceeds 1800000 (30 minutes in ms), so this always prints "Long
		// duration".
		if ((endTime - startTime) > (30 * 60 * 1000)) {
		    System.out.println("Long duration");
		} else {
			    System.out.println("Short duration");
		}
		Date date2 = new Date();
		return date2;
	}
}
