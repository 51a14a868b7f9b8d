/*
 * A type token that lets UserProfileChildListener.onChildRemoved read the snapshot as a HashMap of
 * String to Object values.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UserProfileRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
	final UserProfileChildListener listener;

	// Constructor
	UserProfileRemovedType(UserProfileChildListener listener) {
		this.listener = listener;
	}
}
