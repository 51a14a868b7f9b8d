package com.Beldelor;

import android.graphics.drawable.GradientDrawable;

class RoundedBackgroundChanged extends GradientDrawable {
	final ShakibHomeChildListener owner;

	RoundedBackgroundChanged(ShakibHomeChildListener owner) {
		this.owner = owner;
	}

	public GradientDrawable styled(int cornerRadius, int color) {
		setCornerRadius(cornerRadius);
		setColor(color);

		return this;
	}
}
