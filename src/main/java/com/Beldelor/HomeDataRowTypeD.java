/*
 * A type token that lets HomeDataListenerB read each child snapshot as a HashMap of String to
 * Object.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HomeDataRowTypeD extends GenericTypeIndicator<HashMap<String, Object>> {
	final HomeDataListenerB listener;

	// Constructor
	HomeDataRowTypeD(HomeDataListenerB listener) {
		this.listener = listener;
	}
}
