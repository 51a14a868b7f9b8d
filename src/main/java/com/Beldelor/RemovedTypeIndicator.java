/*
 * Captures the HashMap<String, Object> type so the data of a removed Firebase child can be read as
 * a map.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final MainChildListener parentListener;

	RemovedTypeIndicator(MainChildListener parentListener) {
		super();
		this.parentListener = parentListener;
	}
}
