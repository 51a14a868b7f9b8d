package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HomeRemovedValueType extends GenericTypeIndicator<HashMap<String, Object>> {
	final ShakibHomeChildListener owner;

	HomeRemovedValueType(ShakibHomeChildListener owner) {
		this.owner = owner;
	}
}
