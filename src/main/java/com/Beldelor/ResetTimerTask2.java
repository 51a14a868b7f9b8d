/*
 * Timer task for the transfer-submit flow that moves its reset work onto the activity's UI thread.
 */
package com.Beldelor;

import java.util.TimerTask;

class ResetTimerTask2 extends TimerTask {
	final SubmitTransferClickListener outer;

	ResetTimerTask2(SubmitTransferClickListener outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		this.outer.activity.runOnUiThread(new ResetTimerRunnable2(this));
	}
}
