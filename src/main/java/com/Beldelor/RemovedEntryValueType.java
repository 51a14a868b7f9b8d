package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedEntryValueType extends GenericTypeIndicator<HashMap<String, Object>> {
	final RemovedEntryCountListener owner;

	RemovedEntryValueType(RemovedEntryCountListener owner) {
		this.owner = owner;
	}
}
