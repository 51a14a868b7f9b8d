/*
 * Starts a code redemption on click. An empty input only gets focus and the keyboard, and a code
 * of seven characters or fewer shows a message. A code of eight or more characters disables the
 * input, shows loading and schedules AutopayTimerTask after a delay that AppUtils.getRandom draws
 * from 2000 to 3000 ms.
 */
package com.Beldelor;

import android.view.View;

import unnamed.StringDecoder;

class AutopayClickListener implements View.OnClickListener {

	final ShakibAutopayActivity activity;

	AutopayClickListener(ShakibAutopayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.nameInput.getText().toString().equals("")) {
			activity.nameInput.requestFocus();

			AppUtils.showKeyboard(activity.getApplicationContext());
		} else {
			if (activity.nameInput.getText().toString().length() > 7) {
				activity.nameInput.setEnabled(false);
				activity.setLoading(true);
				activity.refreshTask = new AutopayTimerTask(this);
				activity.clockTimer.schedule(activity.refreshTask, AppUtils.getRandom(2000, 3000));
			} else {
				AppUtils.showMessage(activity.getApplicationContext(),
						StringDecoder.decode(""));
			}
		}
	}
}
