package com.Beldelor;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class SecondChildListener implements ChildEventListener {
	final ShakibHomeActivity homeActivity;

	SecondChildListener(ShakibHomeActivity activity) {
		this.homeActivity = activity;
	}

	@Override
	public void onCancelled(DatabaseError error) {
		error.getCode();
		error.getMessage();
	}

	@Override
	public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
		SecondAddedValueType valueType = new SecondAddedValueType(this);
		String key = snapshot.getKey();
		HashMap<String, Object> value = snapshot.getValue(valueType);
		this.homeActivity.chatRefThree.addListenerForSingleValueEvent(new HomeDataListener(this));
	}

	@Override
	public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
		HomeDataRowTypeB valueType = new HomeDataRowTypeB(this);
		String key = snapshot.getKey();
		HashMap<String, Object> value = snapshot.getValue(valueType);
	}

	@Override
	public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
	}

	@Override
	public void onChildRemoved(DataSnapshot snapshot) {
		HomeDataRowTypeC valueType = new HomeDataRowTypeC(this);
		String key = snapshot.getKey();
		HashMap<String, Object> value = snapshot.getValue(valueType);
		this.homeActivity.chatRefThree.addListenerForSingleValueEvent(new HomeDataListenerB(this));
	}
}
