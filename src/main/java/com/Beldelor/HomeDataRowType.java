/*
 * A type token that lets HomeDataListener read each child snapshot as a HashMap of String to
 * Object.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HomeDataRowType extends GenericTypeIndicator<HashMap<String, Object>> {
	final HomeDataListener listener;

	// Constructor
	HomeDataRowType(HomeDataListener listener) {
		this.listener = listener;
	}
}
