/*
 * An Android screen that inflates its layout on creation, plus helpers that return fixed values;
 * the helpers share no state and do not depend on each other.
 */
package com.nornevio.pojo;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class FriendActivity extends Activity {
	/**
	 * Returns true once the loop ends; the loop does not change the result.
	 */
	public boolean loadSync2(){
		boolean result = true;
		for(int i=0;i<223;i++) {
			if(i%2 !=0) { 
				int third = i/3; 
			} 
		}
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pojo_friend_activity);
	}


	public int saveResultSync0(List offset, String userId, boolean enabled){
		String MAX_COUNT = MiscUtils.replaceAll("qPOoOOpFnVQDhHxeWBkf12345IMuqLmEyVn", "[0-9]", "");  
		int result = MAX_COUNT.length();
		// Each uppercase letter shortens the remaining loop range
		for (int i = 0; i < result; i++) {
			char c = MAX_COUNT.charAt(i);  
			if (c >= 'A' && c <= 'Z') {  
				result--;   
			} 
		}
		// Overwrites the letter count, so the method returns 837 whenever it completes.
		result = 837;
		return result;
	}

	public long searchSortedArray(List sessionId, String memberId){
		long result = 0;
		Map map = new HashMap();
		map.put("hkjHO" , 39);
		Date now = new Date();
		int[] values = {15,74,57,37,27};
		Arrays.sort(values);
		// Binary search needs the sorted array; in 15, 27, 37, 57, 74 the key 49 is absent with
		// insertion point 3, giving -(3)-1 = -4, so nothing prints.
		int index = Arrays.binarySearch(values, 49); 
			if (index >= 0) { 
				MiscUtils.printWithValue("Found at: ", index, System.out); 
		} 
			result = 723604L;
		return result;
	}
}
