/*
 * Keeps the HashMap<String, Object> type so ActivityChildListener can read a changed child as a
 * map.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildChangedIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

	final ActivityChildListener listener;

	ChildChangedIndicator(ActivityChildListener listener) {
		this.listener = listener;
	}
}
