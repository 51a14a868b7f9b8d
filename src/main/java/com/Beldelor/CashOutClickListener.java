/*
 * Opens ShakibMoneyActivity from the wallet screen. It reuses the activity's shared nextIntent and
 * resets that intent's target class on every click.
 */
package com.Beldelor;

import android.view.View;

class CashOutClickListener implements View.OnClickListener {
	final ShakibWalletActivity activity;

	CashOutClickListener(ShakibWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.nextIntent.setClass(activity.getApplicationContext(), ShakibMoneyActivity.class);
		activity.startActivity(activity.nextIntent);
	}
}
