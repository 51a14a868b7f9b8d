/*
 * A type token that lets UserProfileChildListener.onChildAdded read the snapshot as a HashMap of
 * String to Object.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UserProfileAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
	final UserProfileChildListener listener;

	// Constructor
	UserProfileAddedType(UserProfileChildListener listener) {
		this.listener = listener;
	}
}
