/*
 * Timer task that hops to the UI thread each time the timer fires it, running a JoinRunnable that
 * gets the held progress dialog.
 */
package com.Beldelor;

import android.app.ProgressDialog;

import java.util.TimerTask;

class ProgressTask extends TimerTask {

	final JoinProgressRunnable owner;
	private final ProgressDialog progressDialog;

	ProgressTask(JoinProgressRunnable owner, ProgressDialog progressDialog) {
		this.owner = owner;
		this.progressDialog = progressDialog;
	}

	@Override
	public void run() {
		// Timer threads must not touch views, so the dialog work is posted to the UI thread of the
		// activity reached through owner.parent.
		owner.parent.activity.runOnUiThread(new JoinRunnable(this, progressDialog));
	}
}
