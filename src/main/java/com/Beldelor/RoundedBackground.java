package com.Beldelor;

import android.graphics.drawable.GradientDrawable;

class RoundedBackground extends GradientDrawable {
	final ShakibHomeChildListener owner;

	RoundedBackground(ShakibHomeChildListener owner) {
		this.owner = owner;
	}

	public GradientDrawable styled(int cornerRadius, int color) {
		setCornerRadius(cornerRadius);
		setColor(color);

		return this;
	}
}
