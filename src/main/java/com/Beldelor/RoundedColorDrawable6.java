package com.Beldelor;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawable6 extends GradientDrawable {
    final ShakibAutopayActivity activity;
    RoundedColorDrawable6(ShakibAutopayActivity activity) { this.activity = activity; }

    public GradientDrawable applyRadiusAndColor(int i, int j) {
        setCornerRadius((float)i);
        setColor(j);
        return this;
    }
}
