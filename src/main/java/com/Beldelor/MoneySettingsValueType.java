/*
 * Type token so DataSnapshot.getValue can return a HashMap<String, Object> for
 * MoneySettingsChildListener.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MoneySettingsValueType extends GenericTypeIndicator<HashMap<String, Object>> {

	final MoneySettingsChildListener listener;

	MoneySettingsValueType(MoneySettingsChildListener listener) {
		this.listener = listener;
	}
}
