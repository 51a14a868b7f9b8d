/*
 * Opens ShakibUddoktaActivity from the home screen. It puts three values held by the home activity
 * as extras on that activity's reusable intent, then starts the screen with a fade transition.
 */
package com.Beldelor;

import android.view.View;

import unnamed.StringDecoder;

class ProfileEditListener implements View.OnClickListener {
	final ShakibHomeActivity activity;

	ProfileEditListener(ShakibHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The signed-in user's values kept by UserProfileChildListener, shown by the agent page
		activity.intentOne.putExtra(StringDecoder.decode(""), activity.pendingKey);
		activity.intentOne.putExtra(StringDecoder.decode(""), activity.pendingLabel);
		activity.intentOne.putExtra(StringDecoder.decode(""), activity.pendingTitle);
		activity.intentOne.setClass(activity.getApplicationContext(), ShakibUddoktaActivity.class);
		activity.startActivity(activity.intentOne);
		// This must come right after startActivity, so that the fade replaces the default
		// animation for this launch.
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
}
