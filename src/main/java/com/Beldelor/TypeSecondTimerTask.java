/*
 * Fires on the Timer thread and moves the view switch onto the UI thread.
 */
package com.Beldelor;

import java.util.TimerTask;

class TypeSecondTimerTask extends TimerTask {

	final TypeSecondClickListener owner;

	TypeSecondTimerTask(TypeSecondClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.runOnUiThread(new ShowSecondViewTask(this));
	}
}
