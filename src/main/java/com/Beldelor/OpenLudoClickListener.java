/*
 * Click handler that puts the activity's pendingKey into the shared intentOne under a decoded
 * extra name, sets the target activity class, and starts that activity with a fade-and-slide
 * transition.
 */
package com.Beldelor;

import android.view.View;

class OpenLudoClickListener implements View.OnClickListener {
	final ShakibHomeActivity activity;

	// Constructor
	OpenLudoClickListener(ShakibHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// pendingKey is filled in by UserProfileChildListener, so it holds the value from the last
		// profile update, or its starting value if no update has arrived.
		activity.intentOne.putExtra(unnamed.StringDecoder.decode(""), activity.pendingKey);
		activity.intentOne.setClass(
				activity.getApplicationContext(),
				ShakibLudoActivity.class
		);
		activity.startActivity(activity.intentOne);
		// This call must come after startActivity so that it replaces the default animation for
		// this launch.
		activity.overridePendingTransition(
				R.anim.fade_slide_in_up,
				R.anim.fade_slide_out_down
		);
	}
}
