/*
 * Keeps the HashMap<String, Object> type so ThirdActivityChildListener can read a removed child as
 * a map.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ThirdChildRemovedIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

	final ThirdActivityChildListener listener;

	ThirdChildRemovedIndicator(ThirdActivityChildListener listener) {
		this.listener = listener;
	}
}
