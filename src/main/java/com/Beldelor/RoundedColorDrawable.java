package com.Beldelor;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawable extends GradientDrawable {
	final ShakibHomeActivity activity;

	// Constructor: passes the Activity instance
	RoundedColorDrawable(ShakibHomeActivity activity) {
		this.activity = activity;
	}

	/**
	 * @param r  corner radius
	 * @param c  solid color
	 * @return   this drawable, after configuring corners + fill
	 */
	public GradientDrawable setRoundedColor(int r, int c) {
		this.setCornerRadius(r);
		this.setColor(c);
		return this;
	}
}
