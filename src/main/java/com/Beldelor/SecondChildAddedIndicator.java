/*
 * Keeps the HashMap<String, Object> type so SecondActivityChildListener can read an added child as
 * a map.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SecondChildAddedIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

	final SecondActivityChildListener listener;

	SecondChildAddedIndicator(SecondActivityChildListener listener) {
		this.listener = listener;
	}
}
