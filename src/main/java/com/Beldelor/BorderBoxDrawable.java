/*
 * A reusable rounded, outlined background drawable for the money screen, configured through one
 * chaining call.
 */
package com.Beldelor;

import android.graphics.drawable.GradientDrawable;

class BorderBoxDrawable extends GradientDrawable {
    final ShakibMoneyActivity activity;

    BorderBoxDrawable(ShakibMoneyActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets corner radius, stroke and fill color, then returns this drawable so it can be built and
     * assigned in one expression.
     */
    public GradientDrawable setRadiusBorderAndColor(int radius, int strokeWidth, int strokeColor, int color) {
        this.setCornerRadius(radius);
        this.setStroke(strokeWidth, strokeColor);
        this.setColor(color);
        return this;
    }
}
