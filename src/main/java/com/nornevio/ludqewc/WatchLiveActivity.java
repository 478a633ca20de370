/*
 * An Android activity for the activity_watch_live layout with three methods returning fixed
 * values. Two search sorted fixed arrays for values not present, so neither prints; the third
 * blocks the calling thread in a sleep loop for close to six minutes and prints a duration label
 * first.
 */
package com.nornevio.ludqewc;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class WatchLiveActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_watch_live);
	}

	public String computeResponseSafe2(int count) {
		
		Map<String, Integer> counts = new HashMap<String, Integer>();
		counts.put("vFPFe", 58);
		
		int[] numbers = {49, 29, 3, 4, 47};
		Arrays.sort(numbers);
		// Sorted, the array is {3, 4, 29, 47, 49}; 76 would go past the end at index 5, so
		// binarySearch returns -6.
		int index = Arrays.binarySearch(numbers, 76);
		if (index >= 0) {
			MiscUtils.printLabeled("Found at: ", index, System.out);
		}
		
		return "nniVMrxUVWDYXur";
	}

	public String fetchStateSync0(boolean flag, long value,
			String text) {
		
		long targetDuration = 30 * 60 * 1000;
		long startTime = MiscUtils.currentTime();
		long increment = 100;
		long randomOffset = 3480332;
		// 3480332 in steps of 100 gives 34804 passes of 10 ms, at least about 348 seconds on the
		// calling thread.
		long targetEndTime = startTime + randomOffset;
		// Sleeps 10 ms per step of 100 through the range
		for (long currentTime = startTime; currentTime < targetEndTime; currentTime += increment) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
				// Restoring the flag keeps the interrupt visible to callers after the loop breaks.
				Thread.currentThread().interrupt();
				break;
			}
		}
		// 3480332 exceeds 1800000, so "Long duration" prints.
		long actualDuration = targetEndTime - startTime;
		if (actualDuration > targetDuration) {
			System.out.println("Long duration");
		} else {
			System.out.println("Short duration");
		}
		
		return "RXHXrqbWFHEQLlC";
	}

	public int processParams1(long value,
			String text, List items) {
		
		ArrayList<String> list = new ArrayList<String>();
		
		Date now = new Date();
		
		int[] numbers = {38, 95, 29, 70, 9};
		Arrays.sort(numbers);
		// Sorted, the array is {9, 29, 38, 70, 95}; 35 would go at index 2, so binarySearch
		// returns -3 and nothing prints.
		int index = Arrays.binarySearch(numbers, 35);
		if (index >= 0) {
			MiscUtils.printLabeled("Found at: ", index, System.out);
		}
		
		return 6286;
	}
}
