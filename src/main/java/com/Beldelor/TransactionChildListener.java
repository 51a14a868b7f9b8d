/*
 * Keeps the wallet screen's feeText in step with the signed-in user's record. onChildAdded and
 * onChildChanged both pass the snapshot to show, which converts it to a map. show writes one field
 * into feeText only when the child key matches the user's email with a decoded substring removed.
 * Moves, removals and cancellation are ignored, so a deleted record leaves the last text on
 * screen.
 */
package com.Beldelor;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

import unnamed.StringDecoder;

class TransactionChildListener implements ChildEventListener {
	final ShakibWalletActivity activity;

	TransactionChildListener(ShakibWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
		show(snapshot);
	}

	@Override
	public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
		show(snapshot);
	}

	@Override
	public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
	}

	@Override
	public void onChildRemoved(DataSnapshot snapshot) {
	}

	@Override
	public void onCancelled(DatabaseError error) {
	}

	// The signed-in user's record (keyed by the email, as UserProfileChildListener reads it)
	private void show(DataSnapshot snapshot) {
		final String _childKey = snapshot.getKey();
		final HashMap<String, Object> _childValue = snapshot.getValue(new TransactionMapType(this));
		if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), ""))) {
			activity.feeText.setText(_childValue.get(StringDecoder.decode("")).toString());
		}
	}
}
