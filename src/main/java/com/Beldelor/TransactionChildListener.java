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
	public void onChildAdded(DataSnapshot _param1, String _param2) {
		show(_param1);
	}

	@Override
	public void onChildChanged(DataSnapshot _param1, String _param2) {
		show(_param1);
	}

	@Override
	public void onChildMoved(DataSnapshot _param1, String _param2) {
	}

	@Override
	public void onChildRemoved(DataSnapshot _param1) {
	}

	@Override
	public void onCancelled(DatabaseError _param1) {
	}

	// The signed-in user's record (keyed by the email, as UserProfileChildListener reads it)
	private void show(DataSnapshot _param1) {
		final String _childKey = _param1.getKey();
		final HashMap<String, Object> _childValue = _param1.getValue(new TransactionMapType(this));
		if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), ""))) {
			activity.feeText.setText(_childValue.get(StringDecoder.decode("")).toString());
		}
	}
}
