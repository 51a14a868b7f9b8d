/*
 * Loads the signed-in user's wallet record into ShakibMoneyActivity. It picks the child whose key
 * is the user's email with one fixed substring removed. It then copies the balance, player name
 * and id, owner name, sender id, request status and transfer mode into the activity's fields as
 * text. Added and changed events run the same code, so later edits on the server refresh the
 * fields.
 */
package com.Beldelor;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

import unnamed.StringDecoder;

class MoneyUserChildListener implements ChildEventListener {

	final ShakibMoneyActivity activity;

	MoneyUserChildListener(ShakibMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
		// A new type token per event lets getValue return a HashMap<String, Object>.
		MoneyUserValueType typeIndicator = new MoneyUserValueType(this);
		String key = snapshot.getKey();
		HashMap<String, Object> value = snapshot.getValue(typeIndicator);
		// replace removes every occurrence of the fixed substring, and trim applies to that
		// substring rather than the email. getCurrentUser() must not be null here, or this line
		// throws NullPointerException.
		if (key.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), ""))) {
			// A missing field throws NullPointerException, leaving the fields set before it
			// already updated.
			activity.balance = value.get(StringDecoder.decode("")).toString();
			activity.playerName = value.get(StringDecoder.decode("")).toString();
			activity.playerId = value.get(StringDecoder.decode("")).toString();
			activity.ownerName = value.get(StringDecoder.decode("")).toString();
			activity.senderId = value.get(StringDecoder.decode("")).toString();
			activity.requestStatus = value.get(StringDecoder.decode("")).toString();
			activity.transferMode = value.get(StringDecoder.decode("")).toString();
		}
	}

	@Override
	public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
		MoneyUserValueType typeIndicator = new MoneyUserValueType(this);
		String key = snapshot.getKey();
		HashMap<String, Object> value = snapshot.getValue(typeIndicator);
		// Same match and copy as onChildAdded; keep the two in step.
		if (key.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), ""))) {
			activity.balance = value.get(StringDecoder.decode("")).toString();
			activity.playerName = value.get(StringDecoder.decode("")).toString();
			activity.playerId = value.get(StringDecoder.decode("")).toString();
			activity.ownerName = value.get(StringDecoder.decode("")).toString();
			activity.senderId = value.get(StringDecoder.decode("")).toString();
			activity.requestStatus = value.get(StringDecoder.decode("")).toString();
			activity.transferMode = value.get(StringDecoder.decode("")).toString();
		}
	}

	@Override
	public void onChildRemoved(DataSnapshot snapshot) {
	}

	@Override
	public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
	}

	@Override
	public void onCancelled(DatabaseError error) {
		int code = error.getCode();
		String message = error.getMessage();
	}
}
