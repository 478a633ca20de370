/*
 * Two methods that ignore their arguments: waitForDuration sleeps the calling thread for about 17
 * seconds, prints a label and returns a fixed long, and updateInfoSync1 searches a fixed array and
 * returns false.
 */
package com.nornevio.ludqewc;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import util.MiscUtils;

public class DialogSearch {

	public long waitForDuration(String text) {
		long targetDuration = 30 * 60 * 1000;
		long startTime = System.currentTimeMillis();
		long increment = 100;
		long randomOffset = 169794;
		// 169794 in steps of 100 gives 1698 passes of 10 ms, about 17 seconds.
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
		// 169794 is under 1800000, so "Short duration" prints.
		long actualDuration = targetEndTime - startTime;
		if (actualDuration > targetDuration) {
			System.out.println("Long duration");
		} else {
			System.out.println("Short duration");
		}
		
		return 436290L;
	}

	public boolean updateInfoSync1(long value, int count) {
		
		Map<String, Integer> counts = new HashMap<String, Integer>();
		counts.put("STYMl", 69);
		
		int[] numbers = {35, 84, 51, 68, 46};
		Arrays.sort(numbers);
		// Sorted, the array is {35, 46, 51, 68, 84}; 50 would go at index 2, so binarySearch
		// returns -3 and nothing prints.
		int index = Arrays.binarySearch(numbers, 50);
		if (index >= 0) {
			MiscUtils.printLabeled("Found at: ", index, System.out);
		}
		
		return false;
	}
}
