/*
 * Watches a Firebase child list for the entry whose key equals the signed-in user's email with a
 * decoded substring removed. When that child is added or changed, three of its fields are copied
 * into the activity's pending fields and eight text views are filled, some with a decoded prefix.
 * One field is also committed to prefsOne. Both callbacks run the same steps, so the screen
 * follows each update of that entry. Moves, removals and cancellations change no state.
 */
package com.Beldelor;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class UserProfileChildListener implements ChildEventListener {
	final ShakibHomeActivity activity;

	// Constructor
	UserProfileChildListener(ShakibHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
		UserProfileAddedType _ind = new UserProfileAddedType(this);

		final String _childKey = snapshot.getKey();
		final HashMap<String, Object> _childValue = snapshot.getValue(_ind);

		// getCurrentUser and getEmail are used directly, so a signed-in user with an email is
		// required. String.replace removes every occurrence of the trimmed decoded text, not only
		// the first.
		if (_childKey.equals(
				FirebaseAuth.getInstance()
						.getCurrentUser()
						.getEmail()
						.replace(unnamed.StringDecoder.decode("").trim(), "")
		)) {
			// These values stay on the activity for later handlers, for example
			// OpenLudoClickListener sends pendingKey as an intent extra. Every field read below
			// must be present in the map, because toString is called on each get result.
			activity.pendingKey   = _childValue.get(unnamed.StringDecoder.decode("")).toString();
			activity.pendingLabel = _childValue.get(unnamed.StringDecoder.decode("")).toString();
			activity.pendingTitle = _childValue.get(unnamed.StringDecoder.decode("")).toString();

			// Populate UI fields
			activity.titleText.setText(unnamed.StringDecoder.decode("") + _childValue.get(unnamed.StringDecoder.decode("")).toString());
			activity.captionOne.setText(unnamed.StringDecoder.decode("") + _childValue.get(unnamed.StringDecoder.decode("")).toString());
			activity.captionTwo.setText(unnamed.StringDecoder.decode("") + _childValue.get(unnamed.StringDecoder.decode("")).toString());
			activity.nameText.setText(unnamed.StringDecoder.decode("") + _childValue.get(unnamed.StringDecoder.decode("")).toString());
			activity.detailTextTwo.setText(unnamed.StringDecoder.decode("") + _childValue.get(unnamed.StringDecoder.decode("")).toString());
			activity.gridLabelE.setText(unnamed.StringDecoder.decode("") + _childValue.get(unnamed.StringDecoder.decode("")).toString());
			// gridLabelA and gridLabelC get the raw field text, with no decoded prefix in front.
			activity.gridLabelA.setText(_childValue.get(unnamed.StringDecoder.decode("")).toString());
			activity.gridLabelC.setText(_childValue.get(unnamed.StringDecoder.decode("")).toString());

			// commit writes the preference synchronously on the calling thread before returning,
			// unlike apply, which writes in the background.
			activity.prefsOne.edit()
					.putString(unnamed.StringDecoder.decode(""), _childValue.get(unnamed.StringDecoder.decode("")).toString())
					.commit();

			if (_childValue.get(unnamed.StringDecoder.decode("")).toString().equals(unnamed.StringDecoder.decode(""))) {
			}
		}
	}

	@Override
	public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
		UserProfileChangedType _ind = new UserProfileChangedType(this);

		final String _childKey = snapshot.getKey();
		final HashMap<String, Object> _childValue = snapshot.getValue(_ind);

		// Same key match and updates as onChildAdded, so a changed profile overwrites the pending
		// fields, the labels and the stored preference with the new values.
		if (_childKey.equals(
				FirebaseAuth.getInstance()
						.getCurrentUser()
						.getEmail()
						.replace(unnamed.StringDecoder.decode("").trim(), "")
		)) {
			activity.pendingKey   = _childValue.get(unnamed.StringDecoder.decode("")).toString();
			activity.pendingLabel = _childValue.get(unnamed.StringDecoder.decode("")).toString();
			activity.pendingTitle = _childValue.get(unnamed.StringDecoder.decode("")).toString();

			// Populate UI fields
			activity.titleText.setText(unnamed.StringDecoder.decode("") + _childValue.get(unnamed.StringDecoder.decode("")).toString());
			activity.captionOne.setText(unnamed.StringDecoder.decode("") + _childValue.get(unnamed.StringDecoder.decode("")).toString());
			activity.captionTwo.setText(unnamed.StringDecoder.decode("") + _childValue.get(unnamed.StringDecoder.decode("")).toString());
			activity.nameText.setText(unnamed.StringDecoder.decode("") + _childValue.get(unnamed.StringDecoder.decode("")).toString());
			activity.detailTextTwo.setText(unnamed.StringDecoder.decode("") + _childValue.get(unnamed.StringDecoder.decode("")).toString());
			activity.gridLabelE.setText(unnamed.StringDecoder.decode("") + _childValue.get(unnamed.StringDecoder.decode("")).toString());
			activity.gridLabelA.setText(_childValue.get(unnamed.StringDecoder.decode("")).toString());
			activity.gridLabelC.setText(_childValue.get(unnamed.StringDecoder.decode("")).toString());

			activity.prefsOne.edit()
					.putString(unnamed.StringDecoder.decode(""), _childValue.get(unnamed.StringDecoder.decode("")).toString())
					.commit();

			if (_childValue.get(unnamed.StringDecoder.decode("")).toString().equals(unnamed.StringDecoder.decode(""))) {
			}
		}
	}

	@Override
	public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
		// Not used
	}

	@Override
	public void onChildRemoved(DataSnapshot snapshot) {
		UserProfileRemovedType _ind = new UserProfileRemovedType(this);
		final String _childKey = snapshot.getKey();
		final HashMap<String, Object> _childValue = snapshot.getValue(_ind);
		// Not used
	}

	@Override
	public void onCancelled(DatabaseError error) {
		final int _errorCode = error.getCode();
		final String _errorMessage = error.getMessage();
	}
}
