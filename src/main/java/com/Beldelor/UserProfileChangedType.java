/*
 * A type token that lets UserProfileChildListener.onChildChanged read the snapshot as a HashMap of
 * String to Object values.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UserProfileChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
	final UserProfileChildListener listener;

	// Constructor
	UserProfileChangedType(UserProfileChildListener listener) {
		this.listener = listener;
	}
}
