/*
 * Keeps the HashMap<String, Object> type so ActivityChildListener can read a removed child as a
 * map.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildRemovedIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

	final ActivityChildListener listener;

	ChildRemovedIndicator(ActivityChildListener listener) {
		this.listener = listener;
	}
}
