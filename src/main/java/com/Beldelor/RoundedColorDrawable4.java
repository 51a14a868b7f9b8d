/*
 * GradientDrawable whose applyRadiusAndColor sets the corner radius and fill colour in one call
 * and returns itself, so it can be passed straight to setBackground.
 */
package com.Beldelor;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawable4 extends GradientDrawable {
    final ShakibAutopayActivity activity;
    RoundedColorDrawable4(ShakibAutopayActivity activity) { this.activity = activity; }

    public GradientDrawable applyRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
