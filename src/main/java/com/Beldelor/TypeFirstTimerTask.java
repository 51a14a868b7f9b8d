/*
 * Fires on the Timer thread and moves the save-and-finish step onto the UI thread.
 */
package com.Beldelor;

import java.util.TimerTask;

class TypeFirstTimerTask extends TimerTask {

	final TypeFirstClickListener owner;

	TypeFirstTimerTask(TypeFirstClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.runOnUiThread(new FinishAfterSaveTask(this));
	}
}
