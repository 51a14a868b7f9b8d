/*
 * Response callback for the main activity: a failure is passed to onRequestFailed, and a success
 * schedules a UI timer task after a random delay in milliseconds from AppUtils.getRandom(2000,
 * 3000).
 */
package com.Beldelor;

import java.util.HashMap;

class TimerCallback implements ResponseCallback {
	final MainActivity mainActivity;

	TimerCallback(MainActivity activity) {
		mainActivity = activity;
	}

	@Override
	public void onFailure(String tag, String response) {
		mainActivity.onRequestFailed();
	}

	@Override
	public void onSuccess(String tag, String response, HashMap<String, Object> responseHeaders) {
		// A new task is created on each success, because a TimerTask can be scheduled only once.
		mainActivity.timerTask = new UiTimerTask(this);
		mainActivity.timer.schedule(mainActivity.timerTask, AppUtils.getRandom(2000, 3000));
	}
}
