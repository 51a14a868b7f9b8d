/*
 * Fires on the Timer thread after the delay and moves the code check onto the UI thread, where
 * views may be touched.
 */
package com.Beldelor;

import java.util.TimerTask;

class AutopayTimerTask extends TimerTask {

	final AutopayClickListener owner;

	AutopayTimerTask(AutopayClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.runOnUiThread(new AutopayCheckTask(this));
	}
}
