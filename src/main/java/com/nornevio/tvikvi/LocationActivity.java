/*
 * Inflates the location layout on creation and adds two helpers with constant results, one after a
 * letter scan and one after a forced division by zero.
 */
package com.nornevio.tvikvi;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class LocationActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
    }
	
	public boolean processStatusFromLocal1(boolean aid,int jobid) {
		List list   = new ArrayList();
		list.add("PEjiWJDj");
		String lazy = "BRutZHYOxVKMoDfrYTWD12345HeeBhRksJe";
		lazy = lazy.replaceAll("[0-9]", "").toUpperCase();
		int len = lazy.length();
		// len shrinks by one for each letter found, so for n letters the loop ends after about n/2
		// steps.
		for (int i = 0; i < len; i++) {
		  char actual = lazy.charAt(i);
		  if (actual >= 'A' && actual <= 'Z') {
		    len--;
		  }
		}
		return false;
	}

	public String runDivisionCheck() {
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
		// Returned only after "Divide by zero" and then "Try-catch done" are printed.
		return "SZKktHuQpvskgYj";
	}
}
