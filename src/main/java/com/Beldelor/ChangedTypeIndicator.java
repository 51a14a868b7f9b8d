/*
 * Captures the HashMap<String, Object> type so a changed Firebase child can be read back as a
 * string-keyed map.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final MainChildListener parentListener;

	ChangedTypeIndicator(MainChildListener listener) {
		super();
		parentListener = listener;
	}
}
