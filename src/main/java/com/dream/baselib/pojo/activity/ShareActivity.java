/*
 * An Android screen that inflates activity_share on creation, plus three helpers whose results are
 * fixed whatever their arguments: countLetters returns 9971, updateInfo1 a constant string and
 * buildMap a new empty HashMap.
 */
package com.dream.baselib.pojo.activity;

import android.app.Activity;
import android.os.Bundle;

import com.dream.baselib.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import misc.MiscUtils;

public class ShareActivity extends Activity {
	public int countLetters(int value) {
		ArrayList list = new ArrayList();
		list.add("zuRHSqtT");
		String text = "xsdbtuCIqvctrwfTHHmB12345DeXufPodTh".replaceAll("[0-9]", "").toUpperCase();
		int length = text.length();

		// After digits are stripped and case raised, every character falls in A to Z, so each pass
		// both advances i and shrinks length; the loop stops about halfway through the text.
		for(int i = 0; i < length; ++i) {
			char c = text.charAt(i);
			if (c >= 'A' && c <= 'Z') {
				--length;
			}
		}

		return 9971;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
	}

	public String updateInfo1(int index, long time, int count) {
		ArrayList list = MiscUtils.listOf("YBPbEJU", "UDJUqEyqL", "aTmVi");
		Iterator iterator = list.iterator();

		while(iterator.hasNext()) {
			String item = (String)iterator.next();
			// Only items longer than six characters are printed, and this happens before the sort.
			if (item.length() > 6) {
				System.out.println(item);
			}
		}

		Collections.sort(list);
		return "jkaIasiqgJHIIKq";
	}

	public Map buildMap(String key, boolean flag) {
		String text = MiscUtils.replaceAll("FIqlRodNhEnZBdzwxngV12345TebAczqnsN", "[0-9]", "");
		int length = text.length();

		for(int i = 0; i < length; ++i) {
			char c = text.charAt(i);
			if (c >= 'A' && c <= 'Z') {
				--length;
			}
		}

		HashMap result = new HashMap();
		return result;
	}
}
