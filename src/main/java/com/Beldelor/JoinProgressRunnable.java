/*
 * Runs on the UI thread. It shows a progress dialog that cannot be cancelled, then schedules a
 * ProgressTask on the activity's timer after a random delay of 1000 to 3000 ms.
 */
package com.Beldelor;

import android.app.ProgressDialog;

class JoinProgressRunnable implements Runnable {

	final JoinClickListener parent;

	JoinProgressRunnable(JoinClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		ProgressDialog progressDialog = new ProgressDialog(parent.activity);
		progressDialog.setCancelable(false);
		progressDialog.show();
		parent.activity.pollTask = new ProgressTask(this, progressDialog);
		parent.activity.timer.schedule(parent.activity.pollTask, AppUtils.getRandom(1000, 3000));
	}
}
