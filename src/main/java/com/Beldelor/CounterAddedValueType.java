package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class CounterAddedValueType extends GenericTypeIndicator<HashMap<String, Object>> {
	final CounterChildListener owner;

	CounterAddedValueType(CounterChildListener owner) {
		this.owner = owner;
	}
}
