/*
 * Inflates the chat layout when the screen is created and adds two helpers, each returning a new
 * empty list after a fixed check that prints to standard output.
 */
package com.nornevio.service;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class ChatActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
    }
	
	/**
	 * The two arguments are not read; the output is "Divide by zero" then "Try-catch done",
	 * because finally runs after the handler.
	 */
	public List checkDivisionErrors(int chatid, long orderid) {
		List list   = new ArrayList();
		List result = new ArrayList();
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
		return result;
	}

	public List computeConfigSafe1() {
		Map map1 = new HashMap();
		int[] list = new int[] { 37, 93, 47, 48, 57 };
		// binarySearch needs sorted input; sorted, the array is {37, 47, 48, 57, 93}, and 36 falls
		// before 37, so the call returns -1 and nothing prints.
		Arrays.sort(list);
		int sid = 36;
		int result = Arrays.binarySearch(list, sid);
		if (result >= 0) {
		  MiscUtils.printResult("Found at: ", result, System.out);
		}
		List list2 = new ArrayList();
		return list2;
	}
}
