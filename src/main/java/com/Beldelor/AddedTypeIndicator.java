/*
 * Captures the HashMap<String, Object> type so a Firebase snapshot's value can be read as a
 * string-keyed map.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final MainChildListener parentListener;

	AddedTypeIndicator(MainChildListener listener) {
		super();
		parentListener = listener;
	}
}
