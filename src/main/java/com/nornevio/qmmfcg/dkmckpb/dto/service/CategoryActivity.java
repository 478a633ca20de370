/*
 * Shows the category layout on creation and has three methods built on fixed data. One prints the
 * long strings in a list and converts the list through MiscUtils.toMap. One runs a binary search
 * on a small sorted array and returns an empty map. One blocks in timed sleeps before returning a
 * constant string.
 */
package com.nornevio.qmmfcg.dkmckpb.dto.service;

import android.app.Activity;
import android.os.Bundle;

import com.nornevio.qmmfcg.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import utils.MiscUtils;

public class CategoryActivity extends Activity {

	public Map processResponseSync2(List transData) {
		ArrayList<String> itemList = new ArrayList<String>();
		Date displayDate = new Date();
		itemList.add("MLRbjIk");
		itemList.add("UvuMARayX");
		itemList.add("EnegG");

		for (String item : itemList) {
			// Of the three strings, only the first two, with 7 and 9 characters, pass this test
			// and are printed.
			if (item.length() > 6) {
				System.out.println(item);
			}
		}

		Map sensorData = MiscUtils.toMap(itemList);
		return sensorData;
	}

	public Map saveResponseAsync1(List jsonData, List transData) {
		Date value = new Date();
		int[] elements = {1, 27, 84, 69, 48};

		Arrays.sort(elements);
		// The sorted array is {1, 27, 48, 69, 84}. 75 is absent with insertion point 4, so the
		// result is -5 and nothing is printed.
		int searchResult = Arrays.binarySearch(elements, 75);
		if (searchResult >= 0) {
            MiscUtils.printWithLabel("Found at: ", searchResult, System.out);
		}

		Map<String, Object> contentItems = new HashMap<String, Object>();

		return contentItems;
	}

	public String updateInfoFromRemote0(String remoteData, String processor) {
		List<String> nodeList = new ArrayList<String>();

		int processingTime = 2524500;
		long runtimeMs = System.currentTimeMillis();
		// 2524500 ms stepped by 100 gives 25245 sleeps of 10 ms, about 252 seconds. The difference
		// exceeds 1800000, so "Long duration" is printed.
		long freezeUntil = runtimeMs + processingTime;
		// One 10 ms sleep for every 100 ms step up to the end time
		for (long step = runtimeMs; step < freezeUntil; step += 100) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException ex) {
				ex.printStackTrace();
			}
		}
		if ((freezeUntil - runtimeMs) > 1800000) {
			System.out.println("Long duration");
		} else {
			System.out.println("Short duration");
		}

		return "vGwDvxPiWnEaych";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_category);


	}

}
