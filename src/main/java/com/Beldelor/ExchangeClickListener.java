/*
 * Opens ShakibAutopayActivity from the wallet screen. It reuses the activity's pageIntent and sets
 * that intent's target class on each click.
 */
package com.Beldelor;

import android.view.View;

class ExchangeClickListener implements View.OnClickListener {
	final ShakibWalletActivity activity;

	ExchangeClickListener(ShakibWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.pageIntent.setClass(activity.getApplicationContext(), ShakibAutopayActivity.class);
		activity.startActivity(activity.pageIntent);
	}
}
