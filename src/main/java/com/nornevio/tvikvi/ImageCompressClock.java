/*
 * Runs a lookup in a small sorted array and a fixed counting loop, and returns either nothing or
 * false.
 */
package com.nornevio.tvikvi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import util.MiscUtils;

public class ImageCompressClock {

	public void parseDataSync0(int sid, String cid) {
		int[] t = new int[] { 43, 66, 5, 89, 18 };
		// Sorted, the array is {5, 18, 43, 66, 89}; 63 would sit at index 3, so binarySearch
		// returns -4 and nothing prints.
		Arrays.sort(t);
		int addressid = 63;
		int result = Arrays.binarySearch(t, addressid);
		if (result >= 0) {
		  MiscUtils.printResult("Found at: ", result, System.out);
		}
	}
	
	public boolean loadResultFromRemote1(List cachedData, int deviceId) {
		Date date1     = new Date();
		List list   = new ArrayList();
		for (int i = 0; i < 204; i+=1) {
			int modulus =  (i % 2);
			if (modulus != 0) {
				int product = (i/4);
			}
		}
		
		return false;
	}
}
