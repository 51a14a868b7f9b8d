/*
 * Captures the HashMap<String, Object> type so the secondary listener can read a changed child as
 * a map.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SecondaryChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final SecondaryChildListener parentListener;

	SecondaryChangedTypeIndicator(SecondaryChildListener listener) {
		super();
		parentListener = listener;
	}
}
