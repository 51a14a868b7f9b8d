/*
 * A type token that holds a SecondChildListener reference and declares the HashMap<String, Object>
 * shape for Firebase reads.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HomeDataRowTypeC extends GenericTypeIndicator<HashMap<String, Object>> {
	final SecondChildListener home;

	// Constructor
	HomeDataRowTypeC(SecondChildListener home) {
		this.home = home;
	}
}
