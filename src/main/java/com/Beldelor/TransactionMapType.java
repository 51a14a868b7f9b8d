/*
 * Type token for snapshot.getValue: as a concrete subclass of GenericTypeIndicator it keeps
 * HashMap<String, Object> in its generic superclass, which erasure would otherwise lose.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class TransactionMapType extends GenericTypeIndicator<HashMap<String, Object>> {
	final TransactionChildListener owner;

	TransactionMapType(TransactionChildListener owner) {
		this.owner = owner;
	}
}
