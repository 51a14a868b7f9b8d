/*
 * Captures the HashMap<String, Object> type so the tertiary listener can read a changed child as a
 * string-keyed map.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class TertiaryChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final TertiaryChildListener parentListener;

	TertiaryChangedTypeIndicator(TertiaryChildListener parentListener) {
		super();
		this.parentListener = parentListener;
	}
}
