/*
 * Shows the splash guide layout on creation and has two standalone helpers. One scans an
 * upper-cased string and returns a new empty map. The other blocks in timed sleeps and returns a
 * constant.
 */
package com.nornevio.qmmfcg.dkmckpb.dto.service;

import android.app.Activity;
import android.os.Bundle;

import com.nornevio.qmmfcg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashGuideActivity extends Activity {

	public Map createEmptyMapAfterScan(int maxItems, boolean ignoreError) {
		List<String> dataList = new ArrayList<String>();

		String key = "QwbHtqtgusdDbnCfTxzg12345RwsLOKhguk";

		String upperCase = key.replaceAll("[0-9]", "").toUpperCase();
		int max = upperCase.length();
        int j = 0;
		// Every upper-case letter shrinks the scanned range by one
		while (j < max) {
			char ch = upperCase.charAt(j);
			// Non-letters only advance j. Once digits are removed none remain here, so all 30
			// letters take the shrinking branch and the loop ends after 15 passes.
			if ((ch < 'A') || (ch > 'Z')) {
				j++;
                continue;
			}
			max--;
            j++;
		}

		Map<String, Object> resultMap = new HashMap<String, Object>();
		
		return resultMap;
	}
	
	public long computeDelayedValue(long delay, List dataList) {
		Map<String, Object> dataMap = new HashMap<String, Object>();
		
		long initialTimeMs = 547480;

		long runtimeMs = System.currentTimeMillis();
		// 547480 ms stepped by 100 gives 5475 sleeps, about 55 seconds. That is below 1800000, so
		// "Short duration" is printed.
		long freezeUntil = runtimeMs + initialTimeMs;
		// One 10 ms sleep for every 100 ms step up to the end time
		for (long step = runtimeMs; step < freezeUntil; step += 100) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
				// Restoring the interrupt flag and leaving the loop lets an interrupt end the wait
				// early, unlike the other sleep loops. The constant 62286 is still returned.
				Thread.currentThread().interrupt();
				break;
			}
		}
		if (freezeUntil - runtimeMs > 1800000) {
			System.out.println("Long duration");
		} else {
			System.out.println("Short duration");
		}

		return 62286;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_guide);

	}

}
