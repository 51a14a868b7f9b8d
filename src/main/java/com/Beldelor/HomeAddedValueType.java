package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HomeAddedValueType extends GenericTypeIndicator<HashMap<String, Object>> {
	final ShakibHomeChildListener owner;

	HomeAddedValueType(ShakibHomeChildListener owner) {
		this.owner = owner;
	}
}
