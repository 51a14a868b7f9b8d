/*
 * Captures the HashMap<String, Object> type so the tertiary listener can read a removed child as a
 * string-keyed map.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class TertiaryRemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final TertiaryChildListener parentListener;

	TertiaryRemovedTypeIndicator(TertiaryChildListener parentListener) {
		super();
		this.parentListener = parentListener;
	}
}
