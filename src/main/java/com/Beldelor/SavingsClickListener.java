/*
 * Opens ShakibHistoryActivity from the wallet screen by retargeting the shared pageIntent, the
 * same one PayClickListener points elsewhere, and starting it.
 */
package com.Beldelor;

import android.view.View;

class SavingsClickListener implements View.OnClickListener {
	final ShakibWalletActivity activity;

	SavingsClickListener(ShakibWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.pageIntent.setClass(activity.getApplicationContext(), ShakibHistoryActivity.class);
		activity.startActivity(activity.pageIntent);
	}
}
