/*
 * Three methods with fixed results: a blocking wait that returns an empty map, a method that
 * stores one entry in a local map and returns 8786, and a forced division by zero that returns a
 * constant string.
 */
package com.nornevio.service;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetupWeather {

	public Map processParamsSync1(long cid,int tid) {
		Map map1 = new HashMap();
		final long startTime = System.currentTimeMillis();
		// 375752 / 100 rounded up gives 3758 passes of 10 ms, about 38 seconds; an interrupt ends
		// the loop early with the flag restored.
		final long endTime = startTime + 375752;
		for (long i = startTime; i < endTime; i += 100) {
		    // Sleep for 10 milliseconds
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
				Thread.currentThread().interrupt();
				break;
			}
		}
		// 375752 is below 1800000, so this always prints "Short duration".
		if ((endTime - startTime) > (30 * 60 * 1000)) {
		    System.out.println("Long duration");
		} else {
			    System.out.println("Short duration");
		}
		return map1;
	}
	
	public int loadRequestFromLocal2() {
		Map map1 = new HashMap();
		Object key = "OKQUW";
		Object value = 1;
		map1.put(key, value);
		Date date2 = new Date();
		// Prints a fixed message and returns the constant 8786; the map and date stay local.
		System.out.println("Try-catch done");
		return 8786;
	}
	
	public String handleDataAsync0() {
		Date date1  = new Date();
		List list   = new ArrayList();
		list.add("SOHAxKro");
		// The handler prints "Divide by zero", then finally prints "Try-catch done", and the
		// constant string is returned.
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
		return "pLKitaIMdaYkXkV";
	}
}
