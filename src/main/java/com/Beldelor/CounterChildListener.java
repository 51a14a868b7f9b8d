package com.Beldelor;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class CounterChildListener implements ChildEventListener {
	final ShakibHomeActivity homeActivity;

	CounterChildListener(ShakibHomeActivity activity) {
		this.homeActivity = activity;
	}

	@Override
	public void onCancelled(DatabaseError error) {
		error.getCode();
		error.getMessage();
	}

	@Override
	public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
		CounterAddedValueType valueType = new CounterAddedValueType(this);
		String key = snapshot.getKey();
		HashMap<String, Object> value = snapshot.getValue(valueType);
		this.homeActivity.chatRefTwo.addListenerForSingleValueEvent(new EntryCountListener(this));
	}

	@Override
	public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
		CounterChangedValueType valueType = new CounterChangedValueType(this);
		String key = snapshot.getKey();
		HashMap<String, Object> value = snapshot.getValue(valueType);
	}

	@Override
	public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
	}

	@Override
	public void onChildRemoved(DataSnapshot snapshot) {
		CounterRemovedValueType valueType = new CounterRemovedValueType(this);
		String key = snapshot.getKey();
		HashMap<String, Object> value = snapshot.getValue(valueType);
		this.homeActivity.chatRefTwo.addListenerForSingleValueEvent(new RemovedEntryCountListener(this));
	}
}
