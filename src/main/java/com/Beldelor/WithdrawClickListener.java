/*
 * Opens ShakibMoneyActivity through the wallet activity's reused nextIntent, just as the top-up
 * and transfer buttons do.
 */
package com.Beldelor;

import android.view.View;

class WithdrawClickListener implements View.OnClickListener {
	final ShakibWalletActivity activity;

	WithdrawClickListener(ShakibWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.nextIntent.setClass(activity.getApplicationContext(), ShakibMoneyActivity.class);
		activity.startActivity(activity.nextIntent);
	}
}
