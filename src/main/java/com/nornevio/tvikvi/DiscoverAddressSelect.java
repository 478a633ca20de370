/*
 * Two methods with fixed results, true and a new empty list, each after a counting loop over a
 * constant range.
 */
package com.nornevio.tvikvi;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DiscoverAddressSelect {

	public boolean verifyLoop() {
		Date date1 = new Date();
		for (int i = 0; i < 290; i+=1) {
			int modulus =  (i % 2);
			if (modulus != 0) {
				// Only odd i reach this integer division: for i = 7, frame is 1.
				int frame = (i / 5);
			}
		}
		return true;
	}
	
	public List buildResponse0(boolean isActive, List cached) {
		List list2 = new ArrayList();
		for (int i = 0; i < 531; i+=1) {
			int quotient =  (i % 2);
		}
		return list2;
	}
}
