/*
 * Inflates the optimize layout on creation and adds three helpers: a sorted-array lookup, a forced
 * division by zero that returns false, and a blocking wait of counted sleeps that returns the
 * constant 7244.
 */
package com.nornevio.ui.adapter;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import util.MiscUtils;

public class OptimizeActivity extends Activity {
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optimize);
    }

	public void handleStateFromLocal0() {
		Date date1  = new Date();
		int[] t = new int[] { 98, 45, 45, 46, 87 };
		// Sorted, the array is {45, 45, 46, 87, 98}; 51 would go at index 3, so binarySearch
		// returns -4 and nothing prints.
		Arrays.sort(t);
		int result = Arrays.binarySearch(t, 51);
		if (result >= 0) {
		  MiscUtils.printResult("Found at: ", result, System.out);
		}
	}
	
	public boolean saveConfigSync2(String cid,String mid,boolean status) {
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
		// Returned after "Divide by zero" and then "Try-catch done" are printed; the three
		// arguments are not read.
		return false;
	}

	public int awaitTimedTask(List embeddings, List mids, List jobids) {
		final long startTime =  MiscUtils.currentTimeMillis();
		// Only the offset sets the pass count: 1579421 / 100 rounded up is 15795 passes of 10 ms,
		// about 158 seconds, and since 1579421 is below 1800000, "Short duration" prints.
		final long endTime = startTime + 1579421;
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

		return 7244;
	}
}
