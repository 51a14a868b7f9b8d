/*
 * Type token that lets getValue build a HashMap<String, Object>; it is a concrete
 * GenericTypeIndicator subclass so the type argument survives erasure.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class WalletMapType extends GenericTypeIndicator<HashMap<String, Object>> {
	final WalletChildListener owner;

	WalletMapType(WalletChildListener owner) {
		this.owner = owner;
	}
}
