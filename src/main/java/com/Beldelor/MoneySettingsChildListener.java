/*
 * Keeps ShakibMoneyActivity's money settings in step with one database child. When the child with
 * the fixed settings key is added or changed, its map fills the minimum and maximum amounts, the
 * currency symbol, the server key and three number text views. Both callbacks run the same steps,
 * so an edit on the server updates the screen while it is open. Other children, removals and moves
 * are ignored.
 */
package com.Beldelor;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

import unnamed.StringDecoder;

class MoneySettingsChildListener implements ChildEventListener {

	final ShakibMoneyActivity activity;

	MoneySettingsChildListener(ShakibMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
		// A new type token per event lets getValue return a HashMap<String, Object>.
		MoneySettingsValueType typeIndicator = new MoneySettingsValueType(this);
		String key = snapshot.getKey();
		HashMap<String, Object> value = snapshot.getValue(typeIndicator);
		// Only this one child matters; every sibling under the path is skipped.
		if (key.equals(StringDecoder.decode(""))) {
			// Every field must exist, because toString on a missing value throws
			// NullPointerException. If that happens, fields set earlier keep their new values and
			// later ones keep their old values.
			activity.minimumAmount = value.get(StringDecoder.decode("")).toString();
			activity.maxAmount = value.get(StringDecoder.decode("")).toString();
			activity.currencySymbol = value.get(StringDecoder.decode("")).toString();
			activity.serverKey = value.get(StringDecoder.decode("")).toString();
			// Firebase delivers these callbacks on the main thread, so the text views can be set
			// directly.
			activity.firstNumberText.setText(value.get(StringDecoder.decode("")).toString());
			activity.secondNumberText.setText(value.get(StringDecoder.decode("")).toString());
			activity.thirdNumberText.setText(value.get(StringDecoder.decode("")).toString());
		}
	}

	@Override
	public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
		MoneySettingsValueType typeIndicator = new MoneySettingsValueType(this);
		String key = snapshot.getKey();
		HashMap<String, Object> value = snapshot.getValue(typeIndicator);
		// Same steps as onChildAdded; the two copies must be changed together.
		if (key.equals(StringDecoder.decode(""))) {
			activity.minimumAmount = value.get(StringDecoder.decode("")).toString();
			activity.maxAmount = value.get(StringDecoder.decode("")).toString();
			activity.currencySymbol = value.get(StringDecoder.decode("")).toString();
			activity.serverKey = value.get(StringDecoder.decode("")).toString();
			activity.firstNumberText.setText(value.get(StringDecoder.decode("")).toString());
			activity.secondNumberText.setText(value.get(StringDecoder.decode("")).toString());
			activity.thirdNumberText.setText(value.get(StringDecoder.decode("")).toString());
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
