/*
 * Two helpers: one blocks through counted sleeps and returns a constant string, the other runs a
 * counting loop and returns the current date.
 */
package com.nornevio.ui.adapter;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OptimizeStartLive {

	public String processWithCache1(List cached,int count) {
		Map map1 = new HashMap();
		final long startTime = System.currentTimeMillis();
		// 511195 / 100 rounded up is 5112 passes of 10 ms, about 51 seconds, and since it is under
		// 1800000 the label printed is "Short duration".
		final long endTime = startTime + 511195;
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
		if ((endTime - startTime) > (30 * 60 * 1000)) {
		    System.out.println("Long duration");
		} else {
			    System.out.println("Short duration");
		}
		return "vudYTQSZfIkswMf";
	}
	
	public Date getCurrentDate() {
		Map map2 = new HashMap();
		for (int i = 0; i < 267; i+=1) {
			int space = (i % 2);
		}
		Date date1 = new Date();
		return date1;
	}
}
