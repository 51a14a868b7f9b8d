package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SecondAddedValueType extends GenericTypeIndicator<HashMap<String, Object>> {
	final SecondChildListener owner;

	SecondAddedValueType(SecondChildListener owner) {
		this.owner = owner;
	}
}
