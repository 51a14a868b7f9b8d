/*
 * Click handler for the debug screen that routes onward by Firebase sign-in state: with a current
 * user it opens the home activity, otherwise the main activity.
 */
package com.Beldelor;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

class DebugRouteClickListener implements View.OnClickListener {
	final DebugActivity activity;

	DebugRouteClickListener(DebugActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Both branches retarget the debug activity's shared intent, fade between screens and
		// finish the debug screen, so Back does not return to it.
		if (FirebaseAuth.getInstance().getCurrentUser() != null) {
			activity.intent.setClass(activity.getApplicationContext(), ShakibHomeActivity.class);
			activity.startActivity(activity.intent);
			activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			activity.finish();
		} else {
			activity.intent.setClass(activity.getApplicationContext(), MainActivity.class);
			activity.startActivity(activity.intent);
			activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			activity.finish();
		}
	}
}
