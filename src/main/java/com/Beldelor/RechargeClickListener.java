/*
 * Opens ShakibMoneyActivity from the wallet screen through the wallet's nextIntent, a separate
 * reusable intent from the pageIntent that the pay and savings handlers retarget.
 */
package com.Beldelor;

import android.view.View;

class RechargeClickListener implements View.OnClickListener {
	final ShakibWalletActivity activity;

	RechargeClickListener(ShakibWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.nextIntent.setClass(activity.getApplicationContext(), ShakibMoneyActivity.class);
		activity.startActivity(activity.nextIntent);
	}
}
