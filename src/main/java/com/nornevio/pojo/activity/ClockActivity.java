/*
 * An Android screen that inflates its layout on creation and offers helpers that build string
 * lists, print the entries longer than six characters and turn the lists into maps; the helpers
 * share no state.
 */
package com.nornevio.pojo.activity;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class ClockActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clock_activity);
	}

	public Map printLongItemsAsMap(String limit, String orderId){
		Map result = new HashMap();
		String first = "hhniL";
		String second = "HLkScjG";
		String third = "GHxAGtMRw";
		ArrayList list = MiscUtils.populateList(76, new HashMap(), first, second, third);
		// The added item has five characters, so it never passes the length test below.
		list.add("JzAgI");
		// The cast makes any non-String element in the list throw ClassCastException during the
		// loop.
		for (String item : (ArrayList<String>)list) {
			if (item.length() > 6) {
				System.out.println(item);  
			}
		}
		Map map = MiscUtils.listToMap(list);
		result = map;
		return result;
	}

	public Map updateResponseSync1(String filter, boolean enabled, boolean options){
		Map result = new HashMap();
		String first = "euTqlsX";
		String second = "ppseNOIEF";
		String third = "rLFLe";
		ArrayList list = MiscUtils.createList(first, second, third);
		// Of the three strings passed in, those of length 7 and 9 pass the test below and the one
		// of length 5 does not.
		for (String item : (ArrayList<String>)list) {
			if (item.length() > 6) {
				System.out.println(item);  
			}
		}
		Map map = MiscUtils.listToMap(list);
		result = map;
		return result;
	}

	public List validateInfo0(boolean token, List text){
		List result = new ArrayList();
		Map map = new HashMap();
		List list = new ArrayList();
		int[] values = {74,29,8,8,59};
		Arrays.sort(values);
		// Sorted, the array is 8, 8, 29, 59, 74; 71 would go at index 4, so the result is -5 and
		// nothing prints.
		int index = Arrays.binarySearch(values, 71); 
			if (index >= 0) { 
				MiscUtils.printWithValue("Found at: ", index, System.out); 
		} 
			list = new java.util.ArrayList();
		result = list;
		return result;
	}

 
}
