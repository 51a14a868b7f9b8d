/*
 * Loads the signed-in user's wallet record into ShakibWalletActivity. Added and changed children
 * both go to show, which converts the snapshot to a map. Only the child whose key equals the
 * user's email minus a decoded substring fills nine activity fields and puts Main_Amount into
 * amountText. Other children, moves, removals and cancellation are ignored, so the fields keep
 * their last values.
 */
package com.Beldelor;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

import unnamed.StringDecoder;

class WalletChildListener implements ChildEventListener {
	final ShakibWalletActivity activity;

	WalletChildListener(ShakibWalletActivity activity) {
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
		final HashMap<String, Object> _childValue = snapshot.getValue(new WalletMapType(this));
		// Needs a signed-in user with an email; getCurrentUser() returns null when nobody is
		// signed in, and this call chain would then throw.
		if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), ""))) {
			// Each field read here must exist in the record: a missing one makes get return null,
			// and toString then throws before the remaining fields and amountText are updated.
			activity.Current_Wallet_ID = _childValue.get(StringDecoder.decode("")).toString();
			activity.Full_Name = _childValue.get(StringDecoder.decode("")).toString();
			activity.Contact_Number = _childValue.get(StringDecoder.decode("")).toString();
			activity.Email = _childValue.get(StringDecoder.decode("")).toString();
			activity.Wallet_Token = _childValue.get(StringDecoder.decode("")).toString();
			activity.Wallet_Currency_Code = _childValue.get(StringDecoder.decode("")).toString();
			activity.Current_Account_Number = _childValue.get(StringDecoder.decode("")).toString();
			activity.Status = _childValue.get(StringDecoder.decode("")).toString();
			activity.Main_Amount = _childValue.get(StringDecoder.decode("")).toString();
			activity.amountText.setText(activity.Main_Amount);
		}
	}
}
