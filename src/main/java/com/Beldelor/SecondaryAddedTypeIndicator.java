/*
 * Captures the HashMap<String, Object> type so the secondary listener can read an added child as a
 * map.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SecondaryAddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final SecondaryChildListener parentListener;

	SecondaryAddedTypeIndicator(SecondaryChildListener listener) {
		super();
		parentListener = listener;
	}
}
