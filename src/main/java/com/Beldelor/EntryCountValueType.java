package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class EntryCountValueType extends GenericTypeIndicator<HashMap<String, Object>> {
	final EntryCountListener owner;

	EntryCountValueType(EntryCountListener owner) {
		this.owner = owner;
	}
}
