/*
 * Keeps the HashMap<String, Object> type so SecondActivityChildListener can read a removed child
 * as a map.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SecondChildRemovedIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

	final SecondActivityChildListener listener;

	SecondChildRemovedIndicator(SecondActivityChildListener listener) {
		this.listener = listener;
	}
}
