/*
 * Two helpers: one blocks for a fixed span before returning a constant, the other prints and sorts
 * a local list of three strings.
 */
package com.nornevio.pojo.activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class GroupDetailUpdate {
	public long parseRequestFromLocal0(long options){
		long result = 0;
		long start = System.currentTimeMillis();
		// 192899 ms in 100 ms ticks gives 1929 iterations of at least 10 ms, about 19 seconds, and
		// the span is under 1800000 so Short duration prints.
		long end = start + 192899;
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
		result = 672738;
		return result;
	}

	public void sortSampleList(boolean state, long limit){
		List emptyList = new ArrayList();
		Date now = new Date();
		List result = new ArrayList();
		result.add("HvXlubx");
		result.add("hBrbZclpg");
		result.add("lcKJc");
		for (String item : (ArrayList<String>)result) {
			if (item.length() > 6) {
				System.out.println(item);  
			}
		}
		// Sorting runs after printing, so output keeps insertion order; natural String order puts
		// uppercase H before lowercase h and l, leaving this list as it was.
		Collections.sort(result);
	}
  

}
