/*
 * Static helpers shared by the activities. They show short toasts, draw a bounded random integer,
 * check connectivity, force the soft keyboard open and sort lists of string-keyed maps in place,
 * as read from the database. None of them keep state, and each call works only on its arguments
 * and the given Context.
 */
package com.Beldelor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Random;

public class AppUtils {

	public static void showMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	// Random whole number from min to max, both included
	public static int getRandom(int min, int max) {
		Random random = new Random();
		// nextInt excludes its bound, so the +1 makes max reachable. For getRandom(1000, 3000),
		// nextInt(2001) gives 0..2000, which shifts to 1000..3000. If max is less than min, the
		// bound is zero or negative and nextInt throws IllegalArgumentException.
		return random.nextInt(max - min + 1) + min;
	}

	public static boolean isConnected(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no active network, so that case counts
		// as not connected.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	public static void showKeyboard(Context context) {
		InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}

	// Sorts the list in place by the value under key, as numbers or as text
	public static void sortListMap(final ArrayList<HashMap<String, Object>> list, final String key, final boolean isNumber, final boolean ascending) {
		Collections.sort(list, new Comparator<HashMap<String, Object>>() {
			public int compare(HashMap<String, Object> first, HashMap<String, Object> second) {
				int result;
				if (isNumber) {
					// Both values are turned into text and parsed, so Long, Double and numeric
					// strings compare alike. A missing key becomes "null", and parseDouble then
					// throws NumberFormatException.
					result = Double.compare(Double.parseDouble(String.valueOf(first.get(key))), Double.parseDouble(String.valueOf(second.get(key))));
				} else {
					// Text order uses char codes, so "10" sorts before "9" and capitals sort
					// before lowercase.
					result = String.valueOf(first.get(key)).compareTo(String.valueOf(second.get(key)));
				}
				// Negating the result reverses the order when descending is asked for.
				return ascending ? result : -result;
			}
		});
	}
}
