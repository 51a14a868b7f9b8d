package com.Beldelor;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawable15 extends GradientDrawable {
    final ShakibAutopayActivity activity;
    RoundedColorDrawable15(ShakibAutopayActivity activity) { this.activity = activity; }

    public GradientDrawable applyRadiusAndColor(int i, int j) {
        setCornerRadius((float)i);
        setColor(j);
        return this;
    }
}
