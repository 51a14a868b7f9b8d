package com.Beldelor;

import java.util.TimerTask;

class UiTimerTask extends TimerTask {
	final TimerCallback connection;

	UiTimerTask(TimerCallback timerCallback) {
		super();
		connection = timerCallback;
	}

	@Override
	public void run() {
		connection.mainActivity.runOnUiThread(new LoginRedirectRunnable(this));
	}
}
