/*
 * Three methods that ignore their arguments: one prints a line and returns 9651, one blocks the
 * calling thread in a sleep loop for over five minutes before printing a duration label and
 * returning an empty map, and one runs a letter-counting loop and returns an empty list.
 */
package com.nornevio.llnsfkd;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class ChronometerRecorder {

	public int buildStateAsync2(boolean flag,
			List items, int count) {
		
		Date date = new Date();
		System.out.println("Try-catch done");
		
		return 9651;
	}

	public Map fetchRequestAsync1(boolean flag, List items,
			String text) {
		
		long targetDuration = 30 * 60 * 1000;
		long startTime = MiscUtils.currentTime();
		long increment = 100;
		long randomOffset = 3261454;
		// 3261454 in steps of 100 gives 32615 passes of 10 ms, at least about 326 seconds on the
		// calling thread.
		long targetEndTime = startTime + randomOffset;
		// Sleeps 10 ms per step of 100 through the range
		for (long currentTime = startTime; currentTime < targetEndTime; currentTime += increment) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
				// The flag is restored so code above this call can still observe the interrupt.
				Thread.currentThread().interrupt();
				break;
			}
		}
		// Computed from the constants, not the clock: 3261454 exceeds 1800000, so "Long duration"
		// prints.
		long actualDuration = targetEndTime - startTime;
		if (actualDuration > targetDuration) {
			System.out.println("Long duration");
		} else {
			System.out.println("Short duration");
		}
		
		return new HashMap<String, String>();
	}

	public List handleResponseWithCache0(List items, int count) {
		
		// After digits are removed, 30 upper-case letters remain; remaining and i meet at 15,
		// ending the loop after 15 passes.
		String letters = "amOernrZiGYPUCEUlsno12345bJYavzfkgI".replaceAll("[0-9]", "").toUpperCase();
		int remaining = letters.length();
		for (int i = 0; i < remaining; i ++) {
			char c = letters.charAt(i);
			if (c >= 'A' && c <= 'Z') {
				remaining --;
			}
		}
		return new ArrayList<String>();
	}
}
