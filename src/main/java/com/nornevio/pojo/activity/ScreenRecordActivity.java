/*
 * An Android screen that inflates its layout on creation and carries helpers that print, loop or
 * block and then return an empty map or the current time; the helpers share no state.
 */
package com.nornevio.pojo.activity;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScreenRecordActivity extends Activity {
	public Map runDivideByZeroDemo(String coupons, String data, List result){
		Map map = new HashMap();
		try {
			// Integer division by zero always throws ArithmeticException, so the output is Divide
			// by zero followed by Try-catch done.
			int quotient = 10/0; 
		}catch(java.lang.ArithmeticException e) {
			System.out.println("Divide by zero"); 
		}catch(java.lang.NullPointerException e) { 
			System.out.println("Null error"); 
		}finally {
			System.out.println("Try-catch done"); 
		}
		Map emptyMap = new HashMap();
		return emptyMap;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_screen_record_activity);
	}

	public Date loopAndReturnDate(List data, int status){
		Date result = new Date();
		List list = new ArrayList();
		list.add("leVPiVcX" );
		Date now = new Date();
		for(int i=0;i<568;i++) {
			if(i%2 !=0) { 
				int third = i/3; 
			} 
		}
		// The returned Date is taken after the loop, not the one created at entry.
		result = new java.util.Date();
		return result;
		}

	public Date validateInfoSync1(String refreshToken){
		Date result = new Date();
		long start = System.currentTimeMillis();
		// 2139665 ms in 100 ms ticks gives 21397 iterations of at least 10 ms, about 214 seconds,
		// and the span exceeds 1800000 so Long duration prints.
		long end = start + 2139665;
		// Steps through the span in 100 ms ticks, sleeping 10 ms per tick
		for(long tick = start; tick < end; tick += 100) {
			try {
					Thread.sleep(10);
						} catch (InterruptedException e) {
							e.printStackTrace();
							// Re-sets the interrupt flag the exception cleared, then leaves the
							// loop early.
							Thread.currentThread().interrupt();
							break;
				}
		}
		if(end - start > 1800000)  System.out.println("Long duration");
		else System.out.println("Short duration");
		result = new java.util.Date();
		return result;
	}
}
