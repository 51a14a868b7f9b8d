/*
 * Receives child events from a Firebase Realtime Database location for MainActivity. For an added,
 * changed or removed child, each callback builds its own type indicator, reads the child's key and
 * converts the child's value into a map with string keys. Moves and cancellation errors go no
 * further than the callbacks shown.
 */
package com.Beldelor;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class ActivityChildListener implements ChildEventListener {

	final MainActivity activity;

	ActivityChildListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancelled(DatabaseError error) {
		error.getCode();
		error.getMessage();
	}

	@Override
	public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
		// The indicator subclass keeps the HashMap<String, Object> type at runtime, so getValue
		// can build a map in spite of generic erasure.
		ChildAddedIndicator indicator = new ChildAddedIndicator(
				this);
		snapshot.getKey();
		HashMap<String, Object> item = snapshot.getValue(indicator);
	}

	@Override
	public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
		ChildChangedIndicator indicator = new ChildChangedIndicator(
				this);
		snapshot.getKey();
		HashMap<String, Object> item = snapshot.getValue(indicator);
	}

	@Override
	public void onChildRemoved(DataSnapshot snapshot) {
		ChildRemovedIndicator indicator = new ChildRemovedIndicator(
				this);
		snapshot.getKey();
		HashMap<String, Object> item = snapshot.getValue(indicator);
	}

	@Override
	public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
	}
}
