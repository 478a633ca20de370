/*
 * An Android activity for the activity_translation layout with two methods that run local
 * computations and return a fixed string and a new empty map.
 */
package com.nornevio.llnsfkd;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class TranslationActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_translation);
	}

	public String loadStatus1(List items) {
		
		MiscUtils.createMap().put("OpJpI", 1);
		
		int[] numbers = {88, 75, 21, 97, 14};
		Arrays.sort(numbers);
		// Sorted, the array is {14, 21, 75, 88, 97}; 92 would go at index 4, so binarySearch
		// returns -5 and nothing prints.
		int index = Arrays.binarySearch(numbers, 92);
		if (index >= 0) {
			MiscUtils.printLabeled("Found at: ", index, System.out);
		}
		
		return "xKxTRDxDwhNKGMO";
	}

	public Map updateInfo0() {
		// 30 upper-case letters remain, so the shrinking bound stops the loop after 15 passes.
		String letters = "QkNUHakFyKjztGtxItkT12345bxAjFemnJa".replaceAll("[0-9]", "").toUpperCase();
		int remaining = letters.length();
		for (int i = 0; i < remaining; i ++) {
			char c = letters.charAt(i);
			if (c >= 'A' && c <= 'Z') {
				remaining --;
			}
		}
		return new HashMap<String, String>();
	}
}
