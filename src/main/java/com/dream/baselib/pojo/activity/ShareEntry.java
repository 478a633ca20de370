/*
 * A plain class whose three methods do not depend on their input. Two block the thread in a 10 ms
 * sleep loop and print a duration label, and one binary-searches a small sorted array. Each loop
 * makes duration/100 passes, rounded up, unless interrupted.
 */
package com.dream.baselib.pojo.activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import misc.MiscUtils;

public class ShareEntry {
	public List parseRequestFromLocal2() {
		Date date = new Date();
		List list = new ArrayList();
		long start = System.currentTimeMillis();
		long duration = 1404616L;

		for(long time = start; time < start + duration; time += 100L) {
			try {
				Thread.sleep(10L);
			} catch (InterruptedException e) {
				e.printStackTrace();
				Thread.currentThread().interrupt();
				break;
			}
		}

		// 1404616 gives 14047 passes and, being under 1800000, prints Short duration.
		long elapsed = start + duration - start;
		if (elapsed > 1800000L) {
			System.out.println("Long duration");
		} else {
			System.out.println("Short duration");
		}

		ArrayList result = new ArrayList();
		return result;
	}

	public String parseResponse0() {
		long start = MiscUtils.startTime(82, new HashMap(), "hPADv");
		long duration = 2238079L;

		for(long time = start; time < start + duration; time += 100L) {
			try {
				Thread.sleep(10L);
			} catch (InterruptedException e) {
				e.printStackTrace();
				Thread.currentThread().interrupt();
				break;
			}
		}

		long elapsed = start + duration - start;
		// 2238079 is over 1800000, so Long duration prints after 22381 passes.
		if (elapsed > 1800000L) {
			System.out.println("Long duration");
		} else {
			System.out.println("Short duration");
		}

		return "HYrghOHGpSMVbEX";
	}

	public long searchValue(String key, int index, boolean flag) {
		HashMap map = new HashMap();
		int[] values = new int[]{97, 61, 25, 97, 8};
		Arrays.sort(values);
		// Sorted, the array is 8, 25, 61, 97, 97; 87 is absent with insertion point 3, so this
		// returns -4 and nothing prints.
		int position = Arrays.binarySearch(values, 87);
		if (position >= 0) {
			MiscUtils.printWithLabel("Found at: ", position, System.out);
		}

		long result = 384147L;
		return result;
	}
}
