/*
 * Two helpers, one searching a small sorted array and returning an empty map, the other blocking
 * for minutes before returning a fixed count; they share no state.
 */
package com.nornevio.pojo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class UserInfoItemDetail {
	public Map searchSampleArray(int state, long enabled){
		Map result = new HashMap();
		Map map = new HashMap();
		List list = new ArrayList();
		int[] values = {65,51,78,19,62};
		Arrays.sort(values);
		// Sorted, the array is 19, 51, 62, 65, 78; 43 would go at index 1, so binarySearch returns
		// -2 and nothing prints.
		int index = Arrays.binarySearch(values, 43); 
			if (index >= 0) { 
				MiscUtils.printWithValue("Found at: ", index, System.out); 
		} 
			map = new java.util.HashMap();
		result = map;
		return result;
	}

	public int waitForDuration(String options, int count){
		int result = 0;
		Map map = new HashMap();
		long start = System.currentTimeMillis();
		// 3561245 ms in 100 ms ticks is 35613 iterations of at least 10 ms each, about six minutes
		// of blocking, and the span exceeds 1800000 so Long duration prints.
		long end = start + 3561245;
		// Steps through the span in 100 ms ticks, sleeping 10 ms per tick
		for(long tick = start; tick < end; tick += 100) {
			try {
					Thread.sleep(10);
						} catch (InterruptedException e) {
							e.printStackTrace();
							Thread.currentThread().interrupt();
							break;
				}
		}
		if(end - start > 1800000)  System.out.println("Long duration");
		else System.out.println("Short duration");
		result = 1298;
		return result;
	}
}
