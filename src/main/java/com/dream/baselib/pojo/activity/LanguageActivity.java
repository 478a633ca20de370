/*
 * An Android screen that shows the activity_language layout when created. Its other three methods
 * each block the calling thread in a sleep loop, then print a fixed duration label. Each loop
 * makes duration/100 passes, rounded up, with a 10 ms sleep per pass, and an interrupt ends it
 * early.
 */
package com.dream.baselib.pojo.activity;

import android.app.Activity;
import android.os.Bundle;

import com.dream.baselib.R;

import java.util.ArrayList;
import java.util.HashMap;

import misc.MiscUtils;

public class LanguageActivity extends Activity {
	public void parseConfigWithCache1(long value) {
		// Only the gap between start and start + duration matters, so the number of passes is
		// fixed: 665631 gives 6657 passes, about 66.6 seconds of sleep.
		long start = MiscUtils.startTime(9, new HashMap(), "TYkQH");
		long duration = 665631L;

		for(long time = start; time < start + duration; time += 100L) {
			try {
				Thread.sleep(10L);
			} catch (InterruptedException e) {
				// An interrupt is logged, its flag restored, and the wait ends.
				e.printStackTrace();
				Thread.currentThread().interrupt();
				break;
			}
		}

		// elapsed always equals duration; 665631 is under 1800000, so this prints Short duration.
		long elapsed = start + duration - start;
		if (elapsed > 1800000L) {
			System.out.println("Long duration");
		} else {
			System.out.println("Short duration");
		}

	}

	public void processDataFromRemote2(int value) {
		long start = MiscUtils.startTime(42, MiscUtils.newMap(), "UffQP");
		long duration = 2844770L;

		for(long time = start; time < start + duration; time += 100L) {
			try {
				Thread.sleep(10L);
			} catch (InterruptedException e) {
				e.printStackTrace();
				Thread.currentThread().interrupt();
				break;
			}
		}

		// 2844770 exceeds 1800000, so this prints Long duration after 28448 passes.
		long elapsed = start + duration - start;
		if (elapsed > 1800000L) {
			System.out.println("Long duration");
		} else {
			System.out.println("Short duration");
		}

	}

	public long processInfoFromLocal0(boolean flag) {
		ArrayList list = new ArrayList();
		list.add("gHiwRcbt");
		long start = System.currentTimeMillis();
		long duration = 1096907L;

		for(long time = start; time < start + duration; time += 100L) {
			try {
				Thread.sleep(10L);
			} catch (InterruptedException e) {
				e.printStackTrace();
				Thread.currentThread().interrupt();
				break;
			}
		}

		long elapsed = start + duration - start;
		if (elapsed > 1800000L) {
			System.out.println("Long duration");
		} else {
			System.out.println("Short duration");
		}

		// Returned whatever flag holds; before that, 1096907 gives 10970 passes and Short
		// duration.
		return 990303L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_language);
	}
}
