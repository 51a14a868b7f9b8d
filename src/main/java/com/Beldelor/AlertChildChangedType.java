/*
 * A GenericTypeIndicator subclass that lets Firebase read the snapshot in
 * AlertChildListener.onChildChanged as a HashMap of String to Object.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AlertChildChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
	final AlertChildListener listener;

	// Constructor
	AlertChildChangedType(AlertChildListener listener) {
		this.listener = listener;
	}
}
