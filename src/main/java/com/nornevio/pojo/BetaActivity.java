/*
 * An Android screen that shows its layout on creation and carries three helpers that share no
 * state and can be called in any order.
 */
package com.nornevio.pojo;

import com.nornevio.qmmfcg.R;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.MiscUtils;

public class BetaActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pojo_beta_activity);


	}

	/**
	 * Returns the new empty map as created; the loop does not change it.
	 */
	public Map saveConfigFromRemote2(){
		Map result = new HashMap();
		Date now = new Date();
		for(int i=0;i<586;i++) {
			if(i%2 !=0) { 
				int half = i/2; 
			} 
		}
		return result;
	}

	/**
	 * Logs a fixed message and returns true once the loop finishes.
	 */
	public boolean update1(boolean enabled, List timeout){
		boolean result = true;
		MiscUtils.logMessage("cBYlbLAj"); 
		for(int i=0;i<340;i++) {
			if(i%2 !=0) { 
				int third = i/3; 
			} 
		}
		return result;
	}

	public List validate0(int timeout){
		HashMap map = new HashMap();
		Iterator iterator = MiscUtils.populateAndIterate(21, map, "key1", 87, "key2");
		while(iterator.hasNext()) {
			MiscUtils.printEntry((Map.Entry) iterator.next(), new StringBuilder(), ": ", System.out);
		}
		// The result comes from the map after its entries have been printed.
		return MiscUtils.removeAndGetList(map, "key1");
	}

}
