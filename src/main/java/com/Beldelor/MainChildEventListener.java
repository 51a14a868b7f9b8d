/*
 * Child listener that MainActivity attaches to one database path. Added and changed children are
 * read as a key plus a HashMap<String, Object>. Moves, removals and cancellation do nothing beyond
 * reading the error.
 */
package com.Beldelor;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MainChildEventListener implements ChildEventListener {
	final MainActivity mainActivity;

	MainChildEventListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onCancelled(DatabaseError error) {
		String errorCode = String.valueOf(error.getCode());
		String errorMessage = error.getMessage();
	}

	@Override
	public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
		// A new type token is made per event because getValue needs one to return a generic
		// HashMap. ChatMapTypeToken and MainMapTypeIndicator describe the same map type.
		GenericTypeIndicator<HashMap<String, Object>> _ind = new ChatMapTypeToken(this);
		String key = dataSnapshot.getKey();
		HashMap<String, Object> entryData = dataSnapshot.getValue(_ind);
	}

	@Override
	public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new MainMapTypeIndicator(this);
		String key = dataSnapshot.getKey();
		HashMap<String, Object> entryData = dataSnapshot.getValue(_ind);
	}

	@Override
	public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
	}

	@Override
	public void onChildRemoved(DataSnapshot dataSnapshot) {
	}
}
