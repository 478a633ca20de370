/*
 * An Android activity showing the activity_theme layout; both extra methods print "Try-catch done"
 * and return a new empty ArrayList whatever arguments they get.
 */
package com.nornevio.fsstsdd;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class ThemeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_theme);
	}

	public List buildConfig1(boolean enabled,
			String source) {
		
		List<String> items = new ArrayList<String>();
		
		Map<String, String> cache = new HashMap<String, String>(); 
		
		// The entry goes into a local list that is not returned, so callers receive a different,
		// empty list.
		items.add("YsvGbbca");

		System.out.println("Try-catch done");
		return new ArrayList<String>();
	}

	public List handleConfigFromRemote0(List items) {
		
		// The map from mapWithKey is not stored, so this entry is gone once the call returns.
		MiscUtils.mapWithKey("eblaxDmc").put("fOxIg", 57);
		
		System.out.println("Try-catch done");
		
		return new ArrayList<String>();
	}
}
