/*
 * A GenericTypeIndicator subclass that lets Firebase read the snapshot in
 * AlertChildListener.onChildRemoved as a HashMap of String to Object.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AlertChildRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
	final AlertChildListener listener;

	// Constructor
	AlertChildRemovedType(AlertChildListener listener) {
		this.listener = listener;
	}
}
