/*
 * Inflates the group detail layout on creation and adds three helpers: an empty list after a
 * forced division by zero, a constant long after a counting loop, and the current date after about
 * a minute of counted sleeps.
 */
package com.nornevio.ui.adapter;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupDetailActivity extends Activity {
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
    }

	public List createEmptyGroupList() {
		List list1  = new ArrayList();
		List list   = new ArrayList();
		list.add("EmcEGvXT");
		try {
		  // always throws ArithmeticException
		  final int quotient = 10 / 0;
		} catch (ArithmeticException e) {
		  System.out.println("Divide by zero");
		} catch (NullPointerException e) {
		  System.out.println("Null error");
		} finally {
		  System.out.println("Try-catch done");
		}
		List list2 = new ArrayList();
		// A fresh list is returned, not list or list1, so the EmcEGvXT entry never reaches
		// callers.
		return list2;
	}
	
	public long updateResponseSafe0() {
		Date date1 = new Date();
		for (int i = 0; i < 258; i+=1) {
			int modulus =  (i % 2);
			if (modulus != 0) {
				// Integer division: for the last odd i, 257, product is 51; the returned 380159
				// does not depend on it.
				int product = (i/5);
			}
		}
		return 380159;
	}
	
	public Date validateResultAsync2(boolean targetId,long status) {
		Map map2 = new HashMap();
		Date date1 = new Date();
		final long startTime = System.currentTimeMillis();
		// 654112 / 100 rounded up gives 6542 passes of 10 ms, about 65 seconds, and since 654112
		// is under 1800000, "Short duration" prints.
		final long endTime = startTime + 654112;
		for (long i = startTime; i < endTime; i += 100) {
		    // Sleep for 10 milliseconds
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				// An interrupt is logged, its flag restored, and the wait ends.
				e.printStackTrace();
				Thread.currentThread().interrupt();
				break;
			}
		}
		if ((endTime - startTime) > (30 * 60 * 1000)) {
		    System.out.println("Long duration");
		} else {
			    System.out.println("Short duration");
		}
		// The date is taken after the wait, so it marks when the loop ended, not the time held in
		// date1.
		return new Date();
	}
}
