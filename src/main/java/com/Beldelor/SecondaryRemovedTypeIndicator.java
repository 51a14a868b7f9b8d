/*
 * Captures the HashMap<String, Object> type so the secondary listener can read a removed child as
 * a map.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SecondaryRemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final SecondaryChildListener parentListener;

	SecondaryRemovedTypeIndicator(SecondaryChildListener listener) {
		super();
		parentListener = listener;
	}
}
