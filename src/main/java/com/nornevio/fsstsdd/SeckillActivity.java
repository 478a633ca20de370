/*
 * An Android activity that shows the activity_seckill layout and adds three public methods
 * returning fixed values. Two of them print to standard output first, and none reads its
 * parameters or keeps state between calls.
 */
package com.nornevio.fsstsdd;

import android.app.Activity;
import android.os.Bundle;

import java.io.PrintStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class SeckillActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_seckill);
	}

	public long reportTryCatchDone(String name, long value,
			List items) {
		System.out.println("Try-catch done");
		return 239427L;
	}

	public Map validateResult2(String first, String second) {
		
		HashMap<String, Integer> entries = new HashMap<String, Integer>();
		
		// Each element the returned iterator yields is cast to Map.Entry and handed to printEntry
		// with a fresh StringBuilder, a ": " separator and System.out.
		Iterator iterator = MiscUtils.putPairAndIterate(9, entries, "key1", 4, "key2");
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			PrintStream out = System.out;
			MiscUtils.printEntry(entry, new StringBuilder(), ": ", out);
		}
		
		entries.remove("key1");

		// The result is a new empty map, separate from entries, so the removal above never reaches
		// the caller.
		return new HashMap<String, String>();
	}

	
	public String getDefaultKey()
	{
		new Date();
		for (int i = 0; i < 238; i++) {
			if (i % 2 != 0) {
				int quotient = i / 5;
			}
		}
		return "waSGVOjqCNPiyIq";
	}
}
