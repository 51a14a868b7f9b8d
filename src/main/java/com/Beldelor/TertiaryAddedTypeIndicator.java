/*
 * Captures the HashMap<String, Object> type so the tertiary listener can read an added child as a
 * string-keyed map.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class TertiaryAddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final TertiaryChildListener parentListener;

	TertiaryAddedTypeIndicator(TertiaryChildListener parentListener) {
		super();
		this.parentListener = parentListener;
	}
}
