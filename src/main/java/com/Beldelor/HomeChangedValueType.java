package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HomeChangedValueType extends GenericTypeIndicator<HashMap<String, Object>> {
	final ShakibHomeChildListener owner;

	HomeChangedValueType(ShakibHomeChildListener owner) {
		this.owner = owner;
	}
}
