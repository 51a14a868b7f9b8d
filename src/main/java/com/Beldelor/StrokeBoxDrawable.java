/*
 * A rounded, stroked background drawable for the money screen, set up in one chaining call.
 */
package com.Beldelor;

import android.graphics.drawable.GradientDrawable;

class StrokeBoxDrawable extends GradientDrawable {
    final ShakibMoneyActivity activity;

    StrokeBoxDrawable(ShakibMoneyActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets the corner radius, the stroke width and color, and the fill color, then returns this
     * drawable for immediate assignment.
     */
    public GradientDrawable setRadiusStrokeAndColor(int radius, int strokeWidth, int strokeColor, int color) {
        this.setCornerRadius(radius);
        this.setStroke(strokeWidth, strokeColor);
        this.setColor(color);
        return this;
    }
}
