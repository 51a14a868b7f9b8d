/*
 * Keeps the HashMap<String, Object> type so SecondActivityChildListener can read a changed child
 * as a map.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SecondChildChangedIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

	final SecondActivityChildListener listener;

	SecondChildChangedIndicator(SecondActivityChildListener listener) {
		this.listener = listener;
	}
}
