/*
 * An Android screen that inflates its layout on creation and carries helpers that fill a map
 * through MiscUtils, print its entries, drop key1 and return fixed values; the helpers share no
 * state.
 */
package com.nornevio.pojo.activity;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class StatisticsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_statistics_activity);
	}

	public long printAndRemoveEntries(int age){
		long result = 0;
		HashMap map = MiscUtils.createMap();
		Iterator iterator = MiscUtils.populateAndIterate(90, map, "key1", 79, "key2");
		while(iterator.hasNext()) {
			MiscUtils.printEntry((Map.Entry) iterator.next(), new StringBuilder(), ": ", System.out);
		}
		// The removal comes after the loop; removing from a HashMap while an iterator over it is
		// still in use would make that iterator throw ConcurrentModificationException.
		map.remove("key1");
		// The result is the constant 862611 whatever the map held.
		result = 862611;
		return result;
	}

	public boolean processConfigSafe2(boolean installed){
		boolean result = true;
		List list = new ArrayList();
		Date now = new Date();
		Map map = new HashMap();
		map.put("CGMDy" , 10);
		for(int i=0;i<145;i++) {
			if(i%2 !=0) { 
				int half = i/2; 
			} 
		}
		// Returns true whenever it completes; neither the loop nor the map feeds the result.
		result = true;
		return result;
	}

	public boolean processResponseWithCache0(List options, String status){
		boolean result = true;
		HashMap map = MiscUtils.createEmptyMap();
		Iterator iterator = MiscUtils.populateAndIterate(99, map, "key1", 98, "key2");
		while(iterator.hasNext()) {
			MiscUtils.printEntry((Map.Entry) iterator.next(), new StringBuilder(), ": ", System.out);
		}
		map.remove("key1");
		result = true;
		return result;
	}



}
