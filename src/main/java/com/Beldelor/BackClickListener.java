/*
 * Back button handler for ShakibWalletActivity: it stores one preference pair, then closes the
 * screen.
 */
package com.Beldelor;

import android.view.View;

import unnamed.StringDecoder;

class BackClickListener implements View.OnClickListener {
	final ShakibWalletActivity activity;

	BackClickListener(ShakibWalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// commit writes synchronously, so the value is stored before finish() runs.
		activity.prefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
		activity.finish();
	}
}
