package com.Beldelor;

import android.view.View;

class OpenPlayersClickListener implements View.OnClickListener {
	final ShakibHomeActivity activity;

	// Constructor: holds a reference to the Activity
	OpenPlayersClickListener(ShakibHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Prepare an Intent to launch the Players activity
		activity.intentOne.setClass(
				activity.getApplicationContext(),
				ShakibPlayersActivity.class
		);
		activity.startActivity(activity.intentOne);
		activity.overridePendingTransition(
				android.R.anim.fade_in,
				android.R.anim.fade_out
		);
	}
}
