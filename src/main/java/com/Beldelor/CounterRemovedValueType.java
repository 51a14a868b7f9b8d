package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class CounterRemovedValueType extends GenericTypeIndicator<HashMap<String, Object>> {
	final CounterChildListener owner;

	CounterRemovedValueType(CounterChildListener owner) {
		this.owner = owner;
	}
}
