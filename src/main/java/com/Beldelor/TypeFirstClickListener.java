/*
 * Plays the click animation on typeFirstView and shows loading. It then schedules
 * TypeFirstTimerTask after a delay that AppUtils.getRandom draws from 1000 to 2000 ms, keeping the
 * task in refreshTask.
 */
package com.Beldelor;

import android.view.View;

class TypeFirstClickListener implements View.OnClickListener {

	final ShakibAutopayActivity activity;

	TypeFirstClickListener(ShakibAutopayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity._clickAnimation(activity.typeFirstView);

		activity.setLoading(true);

		activity.refreshTask = new TypeFirstTimerTask(this);
		activity.clockTimer.schedule(activity.refreshTask, AppUtils.getRandom(1000, 2000));
	}
}
