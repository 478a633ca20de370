/*
 * Inflates the setup layout on creation and adds three helpers with fixed results: a date after a
 * sorted-array lookup, an empty list after a letter scan, and a date after an entry is put into a
 * map obtained through MiscUtils.
 */
package com.nornevio.service;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class SetupActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);
    }

	
	public Date loadParamsFromLocal2(List cid,List lid) {
		int[] t = new int[] { 9, 47, 47, 64, 35 };
		// binarySearch needs sorted input; sorted, the array is {9, 35, 47, 47, 64}, so 65 lands
		// past the end, the call returns -6 and nothing prints.
		Arrays.sort(t);
		int addressid = 65;
		int result = Arrays.binarySearch(t, addressid);
		if (result >= 0) {
		  MiscUtils.printResult("Found at: ", result, System.out);
		}
		Date date2 = new Date();
		return date2;
	}
	
	public List scanUppercaseText() {
		List list   = new ArrayList();
		list.add("POraxgOx");
		String lazy = "EjyGRpgfqJCiCzKRSIvF12345wNSmxjIdgk";
		lazy = lazy.replaceAll("[0-9]", "").toUpperCase();
		// Each letter found lowers len while i rises, so for a string of n letters the scan stops
		// after about n/2 steps.
		int len = lazy.length();
		for (int i = 0; i < len; i++) {
		  char actual = lazy.charAt(i);
		  if (actual >= 'A' && actual <= 'Z') {
		    len--;
		  }
		}
		List list2 = new ArrayList();
		return list2;
	}

	public Date computeRequestAsync1() {
		Map map1 = new HashMap();
		// The ylcON entry goes into whatever map withMap returns; the returned date does not
		// depend on it.
		MiscUtils.withMap(26, map1, "nsJvI").put("ylcON", 54);
		for (int i = 0; i < 257; i++) {
		  int modulo = i % 2;
		}
		Date date2 = new Date();
		return date2;
	}
}
