/*
 * Shows the cache_clear layout on creation. Its two methods block the calling thread in 10 ms
 * sleeps stepped over a fixed span, then print a duration label. processParamsAsync0 also returns
 * a new empty map.
 */
package com.nornevio.qmmfcg.dkmckpb.dto.service;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CacheClearActivity extends Activity {

	public Map processParamsAsync0(int maxItems, boolean isActive, boolean keepEmpty) {
		List<String> productList = new ArrayList<String>();
		productList.add("fWVZpAru");

		long startTime = System.currentTimeMillis();
		// The span is 3335884 ms. Stepping by 100 gives 33359 passes of about 10 ms, roughly 334
		// seconds of blocking.
		long timeout0 = startTime + 3335884;
		// One 10 ms sleep for every 100 ms step up to the end time
		for (long step = startTime; step < timeout0; step += 100) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException ex) {
				// An interrupt is printed and the loop goes on, so interruption does not shorten
				// the wait.
				ex.printStackTrace();
			}
		}

		long longDuration = 1800000;
		long elapsed = timeout0 - startTime;
		// elapsed is always the fixed 3335884, which is above 1800000, so "Long duration" is
		// always printed.
		if (elapsed > longDuration) {
			System.out.println("Long duration");
		} else {
			System.out.println("Short duration");
		}

		Map<String, Object> summaryData = new HashMap<String, Object>();

		return summaryData;
	}

	public void computeInfoAsync1(List digestData) {
		int countdown1 = 1486093;

		long cancelTime = System.currentTimeMillis();
		// 1486093 ms gives 14861 passes, about 149 seconds. Because it is below 1800000, the check
		// at the end always prints "Short duration".
		long deadline = cancelTime + countdown1;
		// One 10 ms sleep for every 100 ms step up to the deadline
		for (long step = cancelTime; step < deadline; step += 100) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
		}
		if ((deadline - cancelTime) > 1800000) {
			System.out.println("Long duration");
		} else {
			System.out.println("Short duration");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.service_cache_clear_activity);

	}

}
