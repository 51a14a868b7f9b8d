/*
 * Watches a Firebase child list and shows an alert dialog when a child is added or changed whose
 * key and one field match decoded constants. The dialog uses the app_alert layout, gets a rounded
 * background and shows the child's message text in a font loaded from assets. onChildAdded and
 * onChildChanged run the same steps and differ only in which click-listener classes they attach.
 * Pressing the close button dismisses the dialog and then calls finishAffinity on the activity.
 * Moves, removals and cancellations change no state here.
 */
package com.Beldelor;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class AlertChildListener implements ChildEventListener {
	final ShakibHomeActivity activity;

	// Constructor
	AlertChildListener(ShakibHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
		// A new type token is made on each call, so getValue returns a typed map instead of a raw
		// Object.
		AlertChildAddedType _ind = new AlertChildAddedType(this);

		final String _childKey = _snapshot.getKey();
		final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);

		// All three checks must pass before anything is shown: the key matches a decoded constant,
		// the map holds a decoded field, and that field's text equals another decoded constant.
		// containsKey runs before get, so toString is only called on a field that is present.
		if (_childKey.equals(unnamed.StringDecoder.decode(""))
				&& _childValue.containsKey(unnamed.StringDecoder.decode(""))
				&& _childValue.get(unnamed.StringDecoder.decode("")).toString().equals(unnamed.StringDecoder.decode(""))) {

			// Build and show the alert dialog
			final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
			View view = activity.getLayoutInflater().inflate(R.layout.app_alert, null);

			// Transparent background for rounded corners
			alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			alertDialog.setView(view);

			// Find views
			LinearLayout layoutRoot = view.findViewById(R.id.linear3);
			TextView messageText   = view.findViewById(R.id.textview4);
			TextView closeButton   = view.findViewById(R.id.close_button);

			// Apply background
			activity.applyRoundedBackground(layoutRoot, unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), 5.0, 0.0, unnamed.StringDecoder.decode(""));

			// Set the content
			messageText.setText(_childValue.get(unnamed.StringDecoder.decode("")).toString());
			messageText.setTypeface(Typeface.createFromAsset(
					activity.getAssets(), unnamed.StringDecoder.decode("")), Typeface.NORMAL
			);

			// The click handler on the root layout has an empty onClick, so tapping the dialog
			// body neither closes nor changes it.
			layoutRoot.setOnClickListener(new AlertLayoutClickListener(this));

			// Close/quit app
			closeButton.setOnClickListener(new AlertDismissListener(this, alertDialog));

			// Prevent dismiss by outside touch
			alertDialog.setCancelable(false);
			// setCancelable(false) is set before show, so neither the back button nor an outside
			// tap can close the dialog, and only the close button ends it.
			alertDialog.show();
		}
	}

	@Override
	public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
		// Runs the same checks and dialog steps as onChildAdded, so each matching change shows a
		// new dialog.
		AlertChildChangedType _ind = new AlertChildChangedType(this);

		final String _childKey = _snapshot.getKey();
		final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);

		if (_childKey.equals(unnamed.StringDecoder.decode(""))
				&& _childValue.containsKey(unnamed.StringDecoder.decode(""))
				&& _childValue.get(unnamed.StringDecoder.decode("")).toString().equals(unnamed.StringDecoder.decode(""))) {

			// Build and show the alert dialog
			final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
			View view = activity.getLayoutInflater().inflate(R.layout.app_alert, null);

			// Transparent background for rounded corners
			alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			alertDialog.setView(view);

			// Find views
			LinearLayout layoutRoot = view.findViewById(R.id.linear3);
			TextView messageText   = view.findViewById(R.id.textview4);
			TextView closeButton   = view.findViewById(R.id.close_button);

			// Apply background
			activity.applyRoundedBackground(layoutRoot, unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), 5.0, 0.0, unnamed.StringDecoder.decode(""));

			// Set the content
			messageText.setText(_childValue.get(unnamed.StringDecoder.decode("")).toString());
			messageText.setTypeface(Typeface.createFromAsset(
					activity.getAssets(), unnamed.StringDecoder.decode("")), Typeface.NORMAL
			);

			// The B listener classes are used here, and their onClick bodies do the same as the
			// ones attached in onChildAdded.
			layoutRoot.setOnClickListener(new AlertLayoutClickListenerB(this));

			// Close/quit app
			closeButton.setOnClickListener(new AlertDismissListenerB(this, alertDialog));

			// Prevent dismiss by outside touch
			alertDialog.setCancelable(false);
			alertDialog.show();
		}
	}

	@Override
	public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
		// Not used
	}

	@Override
	public void onChildRemoved(DataSnapshot _snapshot) {
		AlertChildRemovedType _ind = new AlertChildRemovedType(this);
		final String _childKey = _snapshot.getKey();
		final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
		// Not used
	}

	@Override
	public void onCancelled(DatabaseError _error) {
		final int _errorCode = _error.getCode();
		final String _errorMessage = _error.getMessage();
	}
}
