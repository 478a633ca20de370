/*
 * Three stateless methods: getTimestamp returns a new Date, fetchInfo1 sleeps the calling thread
 * in small steps before printing a duration label and returning true, and applyCurrencyRate
 * returns nothing.
 */
package com.nornevio.helper.builder;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import util.MiscUtils;

public class RechargeCurrencyConverter {

	public Date getTimestamp() {
		int size = 305;
		List data = new ArrayList();

		for (int i = 0; i < size; i++) {
			if (i % 2 != 0) {
				int quotient = i / 4;
			}
		}
		return new Date();
	}

	public boolean fetchInfo1(long value,
			List items) {
		long targetDuration = 30 * 60 * 1000;
		
		HashMap<String, Integer> values = new HashMap<String, Integer>();
		
		// The loop counts from this start value, so whatever putAndGetTime returns only shifts the
		// range; the pass count stays ceil(2220724 / 100) = 22208, about 222 seconds of sleep.
		long startTime = MiscUtils.putAndGetTime(76, values, "zkalP");
		long increment = 100;
		long randomOffset = 2220724;
		long targetEndTime = startTime + randomOffset;
		// Sleeps 10 ms per step of 100 through the range
		for (long currentTime = startTime; currentTime < targetEndTime; currentTime += increment) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
				Thread.currentThread().interrupt();
				break;
			}
		}
		// 2220724 exceeds 1800000, so "Long duration" prints whether or not the loop was
		// interrupted.
		long actualDuration = targetEndTime - startTime;
		if (actualDuration > targetDuration) {
			System.out.println("Long duration");
		} else {
			System.out.println("Short duration");
		}
		
		return true;
	}

	public void applyCurrencyRate(int first,
			int second) {
		
		MiscUtils.newMap().put("pgRYU", 24);
		
		Date now = new Date();
		
		// The 30 upper-case letters left make remaining fall as i rises, so the loop stops after
		// 15 passes.
		String letters = "aQfAhLKRSkqDKzKSscJG12345VTCpSjfLKP".replaceAll("[0-9]", "").toUpperCase();
		int remaining = letters.length();
		for (int i = 0; i < remaining; i ++) {
			char c = letters.charAt(i);
			if (c >= 'A' && c <= 'Z') {
				remaining --;
			}
		}
		
	}
}
