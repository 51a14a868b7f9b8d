package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class CounterChangedValueType extends GenericTypeIndicator<HashMap<String, Object>> {
	final CounterChildListener owner;

	CounterChangedValueType(CounterChildListener owner) {
		this.owner = owner;
	}
}
