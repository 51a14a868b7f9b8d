/*
 * A rounded, filled background drawable for the money screen, with no outline.
 */
package com.Beldelor;

import android.graphics.drawable.GradientDrawable;

class CornerFillDrawable extends GradientDrawable {
    final ShakibMoneyActivity activity;

    CornerFillDrawable(ShakibMoneyActivity activity) {
        this.activity = activity;
    }

    /**
     * Applies the radius and fill color, then returns this drawable so the call can be chained.
     */
    public GradientDrawable setRadiusAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
