/*
 * A rounded, framed background drawable for the money screen, configured through one chaining
 * method.
 */
package com.Beldelor;

import android.graphics.drawable.GradientDrawable;

class FramedBoxDrawable extends GradientDrawable {
    final ShakibMoneyActivity activity;

    FramedBoxDrawable(ShakibMoneyActivity activity) {
        this.activity = activity;
    }

    /**
     * Applies the radius, stroke and fill in one step, then returns this drawable so it can be
     * assigned directly.
     */
    public GradientDrawable setRadiusFrameAndColor(int radius, int strokeWidth, int strokeColor, int color) {
        this.setCornerRadius(radius);
        this.setStroke(strokeWidth, strokeColor);
        this.setColor(color);
        return this;
    }
}
