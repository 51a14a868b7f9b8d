/*
 * Opens ShakibWalletActivity from the home screen through the shared intentOne and plays a slide
 * animation pair.
 */
package com.Beldelor;

import android.view.View;

class OpenWalletListener implements View.OnClickListener {
	final ShakibHomeActivity activity;

	OpenWalletListener(ShakibHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.intentOne.setClass(activity.getApplicationContext(), ShakibWalletActivity.class);
		activity.startActivity(activity.intentOne);
		// This call must come right after startActivity to apply to that transition.
		activity.overridePendingTransition(R.anim.right_to_left, R.anim.left_exit);
	}
}
