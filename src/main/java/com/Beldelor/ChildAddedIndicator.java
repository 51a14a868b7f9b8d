/*
 * Keeps the HashMap<String, Object> type so ActivityChildListener can read an added child as a
 * map.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildAddedIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

	final ActivityChildListener listener;

	ChildAddedIndicator(ActivityChildListener listener) {
		this.listener = listener;
	}
}
