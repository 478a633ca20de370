/*
 * A plain class with three input-independent methods: a divide-by-zero demo, a loop with no
 * effect, and a sleep loop that returns the current Date.
 */
package com.dream.baselib.pojo.activity;

import java.util.Date;

import misc.MiscUtils;

public class VoiceAssistantPhotoAlbum {
	public boolean tryDivide(int value, long time) {
		try {
			// Integer division by zero throws ArithmeticException here, so the output is Divide by
			// zero, then Try-catch done, and true is returned.
			int result = 10 / 0;
		} catch (ArithmeticException e) {
			System.out.println("Divide by zero");
		} catch (NullPointerException e) {
			System.out.println("Null error");
		} finally {
			System.out.println("Try-catch done");
		}

		return true;
	}

	public void loadRequestFromRemote0() {
		for(int i = 0; i < 590; ++i) {
			if (i % 2 != 0) {
				int half = i / 2;
			}
		}

	}

	public Date processResponseWithCache1(int value) {
		long start = MiscUtils.currentTime();
		long duration = 3116902L;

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
		// 3116902 exceeds 1800000, so this prints Long duration after 31170 passes of 10 ms.
		if (elapsed > 1800000L) {
			System.out.println("Long duration");
		} else {
			System.out.println("Short duration");
		}

		return new Date();
	}
}
