/*
 * Two methods: one prints the longer of three fixed names and returns mapFromList of them, the
 * other passes a label to processString and loops.
 */
package com.nornevio.ludqewc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class DecryptSplash {

	public Map loadStateSafe1(List items) {
		
		ArrayList<String> list = MiscUtils.listOf("hZvPUcx", "QsUhDnBmB", "sNjlN");
		
		// The first two names (7 and 9 characters) print; the third, at 5, does not.
		for (String s : list) {
			if (s.length() > 6) {
				System.out.println(s);
			}
		}
		
		return MiscUtils.mapFromList(list);
	}

	public void prepareDataSet(List first,
			List second, boolean flag) {
		String label = "XAJXRXlV";
		MiscUtils.processString(label);
		for (int i = 0; i < 272; i++) {
			if (i % 2 != 0) {
				int quotient = i / 3;
			}
		}
	}
}
