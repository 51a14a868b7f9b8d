/*
 * Drawable for the wallet screen; create sets the corner radius and fill colour on this same
 * object and returns it, so setup can be chained.
 */
package com.Beldelor;

import android.graphics.drawable.GradientDrawable;

class RoundedBackgroundWallet extends GradientDrawable {
	final ShakibWalletActivity activity;

	RoundedBackgroundWallet(ShakibWalletActivity activity) {
		this.activity = activity;
	}

	public GradientDrawable create(int cornerRadius, int color) {
		setCornerRadius(cornerRadius);
		setColor(color);
		return this;
	}
}
