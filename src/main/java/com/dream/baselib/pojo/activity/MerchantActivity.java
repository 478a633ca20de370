/*
 * An Android screen that inflates activity_merchant on creation. Its two helper loops compute i /
 * 3 for odd i and discard it, so neither changes any state.
 */
package com.dream.baselib.pojo.activity;

import android.app.Activity;
import android.os.Bundle;

import com.dream.baselib.R;

import java.util.HashMap;
import java.util.List;

public class MerchantActivity extends Activity {
	public void loadRequestAsync1(boolean flag) {
		HashMap map = new HashMap();
		map.put("VjmvZ", 27);

		for(int i = 0; i < 503; ++i) {
			if (i % 2 != 0) {
				int third = i / 3;
			}
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_merchant);

	}

	public boolean checkItems(List items, boolean flag) {
		HashMap map = new HashMap();

		for(int i = 0; i < 255; ++i) {
			if (i % 2 != 0) {
				int third = i / 3;
			}
		}

		// Always false, whatever items or flag hold.
		return false;
	}
}
