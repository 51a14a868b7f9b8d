/*
 * A GenericTypeIndicator subclass that lets Firebase read the snapshot in
 * AlertChildListener.onChildAdded as a HashMap of String to Object.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AlertChildAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
	final AlertChildListener listener;

	// Constructor
	AlertChildAddedType(AlertChildListener listener) {
		this.listener = listener;
	}
}
