/*
 * Type token letting getValue return a HashMap<String, Object> for MoneyUserChildListener.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MoneyUserValueType extends GenericTypeIndicator<HashMap<String, Object>> {

	final MoneyUserChildListener listener;

	MoneyUserValueType(MoneyUserChildListener listener) {
		this.listener = listener;
	}
}
