package com.Beldelor;

import android.view.View;

class TypeFirstClickListener implements View.OnClickListener {

	final ShakibAutopayActivity activity;

	TypeFirstClickListener(ShakibAutopayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity._TypeAnyView(activity.typeFirstView);

		activity.setLoading(true);

		activity.refreshTask = new TypeFirstTimerTask(this);
		activity.clockTimer.schedule(activity.refreshTask, ToastHelper.getRandom(1000, 2000));
	}
}
