/*
 * Plays the click animation on typeSecondView and shows loading. It then schedules
 * TypeSecondTimerTask after a delay that AppUtils.getRandom draws from 1000 to 2000 ms, keeping
 * the task in refreshTask.
 */
package com.Beldelor;

import android.view.View;

class TypeSecondClickListener implements View.OnClickListener {

	final ShakibAutopayActivity activity;

	TypeSecondClickListener(ShakibAutopayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity._clickAnimation(activity.typeSecondView);

		activity.setLoading(true);

		activity.refreshTask = new TypeSecondTimerTask(this);
		activity.clockTimer.schedule(activity.refreshTask, AppUtils.getRandom(1000, 2000));
	}
}
