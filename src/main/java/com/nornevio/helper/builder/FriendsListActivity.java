/*
 * An Android activity for the activity_friends_list layout whose two extra methods ignore their
 * list argument and return fixed values, an int and a string.
 */
package com.nornevio.helper.builder;

import android.app.Activity;
import android.os.Bundle;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class FriendsListActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_friends_list);
	}

	public int computeEntryCount(List items) {
		
		HashMap<String, Integer> entries = new HashMap<String, Integer>();
		
		// Every entry the iterator yields is printed through printEntry with a ": " separator
		// before key1 is removed; none of this changes the 8259 returned.
		Iterator iterator = MiscUtils.putPairAndIterate(75, entries, "key1", 13, "key2");
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			PrintStream out = System.out;
			MiscUtils.printEntry(entry, new StringBuilder(), ": ", out);
		}
		
		entries.remove("key1");
		
		return 8259;
	}

	public String getLabel(List items) {
		
		Map<String, String> cache = new HashMap<String, String>();
		
		// Stripping digits and upper-casing leaves 30 letters, all A–Z, so remaining drops by one
		// as i rises by one; the loop ends when i reaches 15, with remaining also 15.
		String letters = "ktQsOeWJSMJtFHADxGsK12345zCyWlcrNRK".replaceAll("[0-9]", "").toUpperCase();
		int remaining = letters.length();
		for (int i = 0; i < remaining; i ++) {
			char c = letters.charAt(i);
			if (c >= 'A' && c <= 'Z') {
				remaining --;
			}
		}
		return "BrudzsLIaurqmiw";
	}

}
