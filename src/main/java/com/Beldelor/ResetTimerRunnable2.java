/*
 * Runs on the UI thread after the transfer timer fires. It hides the activity's progress
 * indicator, shows a message, and then clears the phone and amount inputs.
 */
package com.Beldelor;

import unnamed.StringDecoder;

class ResetTimerRunnable2 implements Runnable {
	final ResetTimerTask2 outerTask;

	ResetTimerRunnable2(ResetTimerTask2 outerTask) {
		this.outerTask = outerTask;
	}

	@Override
	public void run() {
		this.outerTask.outer.activity.setProgressVisible(false);
		AppUtils.showMessage(this.outerTask.outer.activity.getApplicationContext(), StringDecoder.decode(""));
		this.outerTask.outer.activity.phoneInput.setText("");
		this.outerTask.outer.activity.amountInput.setText("");
	}
}
