/*
 * Keeps the HashMap<String, Object> type so ThirdActivityChildListener can read a changed child as
 * a map.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ThirdChildChangedIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

	final ThirdActivityChildListener listener;

	ThirdChildChangedIndicator(ThirdActivityChildListener listener) {
		this.listener = listener;
	}
}
