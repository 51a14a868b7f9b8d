/*
 * Join button handler for ShakibJoinsActivity. It posts JoinProgressRunnable to the UI thread to
 * show progress and schedule the follow-up.
 */
package com.Beldelor;

import android.view.View;

class JoinClickListener implements View.OnClickListener {

	final ShakibJoinsActivity activity;

	JoinClickListener(ShakibJoinsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.runOnUiThread(new JoinProgressRunnable(this));
	}
}
