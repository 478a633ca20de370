/*
 * An Android activity for the activity_moments layout with three methods. One prints the longer of
 * three fixed names, one searches a sorted fixed array and returns the current Date, and one
 * blocks the calling thread in a sleep loop for about two and a half minutes before printing a
 * duration label and returning an empty list.
 */
package com.nornevio.helper.builder;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class MomentsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_moments);
	}

	public void printLongNames(int index, String first, String second) {
		
		Map<String, String> cache = new HashMap<String, String>();
		
		ArrayList<String> names = new ArrayList<String>();
		
		names.add("vZRZIjc");
		names.add("ySknQbhWf");
		names.add("QQSUN");

		// The first two names (7 and 9 characters) print and the third (5) does not; sorting comes
		// afterwards, so output keeps insertion order.
		for (String s : names) {
			if (s.length() > 6) {
				System.out.println(s);
			}
		}
		Collections.sort(names);
	}

	public Date getCurrentDate() {
		
		Map<String, Integer> counts = new HashMap<String, Integer>();
		counts.put("MIcrm", 25);
		
		int[] numbers = {53, 62, 53, 47, 89};
		Arrays.sort(numbers);
		// Sorted, the array is {47, 53, 53, 62, 89}; 21 would go at index 0, so binarySearch
		// returns -1 and nothing prints.
		int index = Arrays.binarySearch(numbers, 21);
		if (index >= 0) {
			MiscUtils.printLabeled("Found at: ", index, System.out);
		}
		
		return new Date();
	}

	public List validateRequest1(boolean flag) {
		long targetDuration = 30 * 60 * 1000;
		long startTime = System.currentTimeMillis();
		long increment = 100;
		long randomOffset = 1513050;
		// An offset of 1513050 in steps of 100 gives 15131 passes at 10 ms each, at least about
		// 151 seconds of sleeping.
		long targetEndTime = startTime + randomOffset;
		// Sleeps 10 ms per step of 100 through the range
		for (long currentTime = startTime; currentTime < targetEndTime; currentTime += increment) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
				// Re-setting the interrupt flag after the catch lets callers still see the
				// interruption; the break then ends the loop early.
				Thread.currentThread().interrupt();
				break;
			}
		}
		// This is the fixed offset, not elapsed time, so 1513050 is compared with 1800000 and
		// "Short duration" prints even after an interrupt.
		long actualDuration = targetEndTime - startTime;
		if (actualDuration > targetDuration) {
			System.out.println("Long duration");
		} else {
			System.out.println("Short duration");
		}
		
		return new ArrayList<String>();
	}
}
