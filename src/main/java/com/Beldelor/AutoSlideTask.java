package com.Beldelor;

import java.util.TimerTask;

class AutoSlideTask extends TimerTask {
	final ShakibHomeActivity activity;

	// Constructor: holds a reference to the Activity
	AutoSlideTask(ShakibHomeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		// Post the slide-step logic to the UI thread
		activity.runOnUiThread(new AutoSlideStep(this));
	}
}
