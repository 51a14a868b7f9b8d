package com.Beldelor;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawableAlt extends GradientDrawable {
	final ShakibHomeActivity activity;

	// Constructor: passes the Activity instance
	RoundedColorDrawableAlt(ShakibHomeActivity activity) {
		this.activity = activity;
	}

	// Method to set rounded corners and solid fill color
	public GradientDrawable setRoundedColor(int radius, int color) {
		this.setCornerRadius(radius);
		this.setColor(color);
		return this;
	}
}
