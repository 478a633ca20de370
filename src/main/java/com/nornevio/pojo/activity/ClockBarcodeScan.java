/*
 * Two helpers that print fixed messages and return an empty list or a fixed number; they share no
 * state.
 */
package com.nornevio.pojo.activity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClockBarcodeScan {
	public List handleDivideByZero(List orderId, List param){
		List result = new ArrayList();
		List list = new ArrayList();
		Date now = new Date();
		try {
			// Integer division by zero always throws ArithmeticException, so the first handler
			// prints, then finally prints, and the null-pointer handler is not reached.
			int quotient = 10/0; 
		}catch(java.lang.ArithmeticException e) {
			System.out.println("Divide by zero"); 
		}catch(java.lang.NullPointerException e) { 
			System.out.println("Null error"); 
		}finally {
			System.out.println("Try-catch done"); 
		}
		List emptyList = new ArrayList();
		result = emptyList;
		return result;
	}

	public int runTryCatchDemo(int coupons, long state){
		int result = 0;
		Map map = new HashMap();
		map.put("HnmDg" , 87);
		Map emptyMap = new HashMap();
		System.out.println("Try-catch done"); 
		result = 401;
		return result;
	}
 
}
