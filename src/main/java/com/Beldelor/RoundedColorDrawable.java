package com.Beldelor;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawable extends GradientDrawable {
	final ShakibHomeActivity activity;

	// Constructor: passes the Activity instance
	RoundedColorDrawable(ShakibHomeActivity activity) {
		this.activity = activity;
	}

	/**
	 * @param radius  corner radius
	 * @param color   solid color
	 * @return        this drawable, after configuring corners + fill
	 */
	public GradientDrawable setRoundedColor(int radius, int color) {
		this.setCornerRadius(radius);
		this.setColor(color);
		return this;
	}
}
