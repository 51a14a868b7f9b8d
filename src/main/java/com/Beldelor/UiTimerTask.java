/*
 * Timer task that, from the timer's background thread, posts the login redirect to the main
 * activity's UI thread.
 */
package com.Beldelor;

import java.util.TimerTask;

class UiTimerTask extends TimerTask {
	final TimerCallback timerCallback;

	UiTimerTask(TimerCallback timerCallback) {
		super();
		this.timerCallback = timerCallback;
	}

	@Override
	public void run() {
		timerCallback.mainActivity.runOnUiThread(new LoginRedirectRunnable(this));
	}
}
