/*
 * Opens ShakibAutopayActivity from the wallet screen by retargeting the wallet's reusable
 * pageIntent, which SavingsClickListener also uses, and starting it.
 */
package com.Beldelor;

import android.view.View;

class PayClickListener implements View.OnClickListener {
	final ShakibWalletActivity activity;

	PayClickListener(ShakibWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.pageIntent.setClass(activity.getApplicationContext(), ShakibAutopayActivity.class);
		activity.startActivity(activity.pageIntent);
	}
}
