/*
 * Two stateless methods: one sorts a fixed array, prints where 78 sits and returns a literal, and
 * the other returns a new empty list.
 */
package com.nornevio.fsstsdd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import util.MiscUtils;

public class ThemeDiscover {

	public String handleStatusAsync0() {
		
		int[] numbers = {52, 86, 13, 78, 18};
		
		Arrays.sort(numbers);
		// Sorted, the array is {13, 18, 52, 78, 86}, so 78 is found at index 3 and that index is
		// printed.
		int index = Arrays.binarySearch(numbers, 78);
		if (index >= 0) {
			MiscUtils.printLabeled("Found at: ", index, System.out);
		}
		
		return "mQmqMEZMdfMdLYB";
	}

	public List buildEmptyItemList() {
		new Date();
		new Date();
		for (int i = 0; i < 413; i++) {
			if (i % 2 != 0) {
				int quotient = i / 3;
			}
		}
		return new ArrayList<Object>();
	}
}
