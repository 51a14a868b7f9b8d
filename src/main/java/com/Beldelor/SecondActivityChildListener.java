/*
 * Receives child events from a Firebase Realtime Database location for MainActivity, separately
 * from the other two listeners. For an added, changed or removed child, each callback builds its
 * own indicator, reads the child's key and converts the child's value into a map with string keys.
 * Moves and cancellation errors go no further than the callbacks shown.
 */
package com.Beldelor;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class SecondActivityChildListener implements ChildEventListener {

	final MainActivity activity;

	SecondActivityChildListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancelled(DatabaseError error) {
		error.getCode();
		error.getMessage();
	}

	@Override
	public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
		// The indicator subclass keeps the map type at runtime so getValue can build it.
		SecondChildAddedIndicator indicator = new SecondChildAddedIndicator(
				this);
		snapshot.getKey();
		HashMap<String, Object> item = snapshot.getValue(indicator);
	}

	@Override
	public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
		SecondChildChangedIndicator indicator = new SecondChildChangedIndicator(
				this);
		snapshot.getKey();
		HashMap<String, Object> item = snapshot.getValue(indicator);
	}

	@Override
	public void onChildRemoved(DataSnapshot snapshot) {
		SecondChildRemovedIndicator indicator = new SecondChildRemovedIndicator(
				this);
		snapshot.getKey();
		HashMap<String, Object> item = snapshot.getValue(indicator);
	}

	@Override
	public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
	}
}
