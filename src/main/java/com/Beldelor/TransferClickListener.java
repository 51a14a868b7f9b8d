/*
 * Opens ShakibMoneyActivity through the wallet activity's reused nextIntent, the same way the
 * top-up and withdraw buttons do.
 */
package com.Beldelor;

import android.view.View;

class TransferClickListener implements View.OnClickListener {
	final ShakibWalletActivity activity;

	TransferClickListener(ShakibWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.nextIntent.setClass(activity.getApplicationContext(), ShakibMoneyActivity.class);
		activity.startActivity(activity.nextIntent);
	}
}
