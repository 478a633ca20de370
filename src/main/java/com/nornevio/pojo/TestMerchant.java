/*
 * Plain helpers that block, search a small array or print a message, then return fixed or freshly
 * made values; they share no state.
 */
package com.nornevio.pojo;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import util.MiscUtils;

public class TestMerchant {
	public String computeDataFromRemote2(long options,String elementId,long deviceId){
		String result = "";
		long start = System.currentTimeMillis();
		// The span of 3049223 ms at 100 ms per tick makes 30493 iterations, each sleeping at least
		// 10 ms, so the call blocks for about 305 seconds or more.
		long end = start + 3049223;
		// Steps through the span in 100 ms ticks, sleeping 10 ms per tick
		for(long tick = start; tick < end; tick += 100) {
			try {
					Thread.sleep(10);
						} catch (InterruptedException e) {
							e.printStackTrace();
							// Restores the interrupt flag the exception cleared, then leaves the
							// loop early.
							Thread.currentThread().interrupt();
							break;
				}
		}
		// Compares the planned span, not the time actually spent, so Long duration prints here
		// even after an early break.
		if(end - start > 1800000)  System.out.println("Long duration");
		else System.out.println("Short duration");
		result = "lsxoFocvSObQuKz";
		return result;
		}


	public Date updateConfig1(String tokenId){
		Date result = new Date();
		Map map = new HashMap();
		map.put("nIonj" , 73);
		int[] values = {18,76,70,2,9};
		Arrays.sort(values);
		// In the sorted 2, 9, 18, 70, 76 the key 95 lies past the end, so the result is -6 and
		// nothing prints.
		int index = Arrays.binarySearch(values, 95); 
			if (index >= 0) { 
				MiscUtils.printWithValue("Found at: ", index, System.out); 
		} 
			result = new java.util.Date();
		return result;
	}

	public Map printDoneMessage(boolean isActive, String text, long count){
		Map result = new HashMap();
		System.out.println("Try-catch done"); 
		return result;
	}


}
