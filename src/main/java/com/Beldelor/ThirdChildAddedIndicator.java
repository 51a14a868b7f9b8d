/*
 * Keeps the HashMap<String, Object> type so ThirdActivityChildListener can read an added child as
 * a map.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ThirdChildAddedIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

	final ThirdActivityChildListener listener;

	ThirdChildAddedIndicator(ThirdActivityChildListener listener) {
		this.listener = listener;
	}
}
