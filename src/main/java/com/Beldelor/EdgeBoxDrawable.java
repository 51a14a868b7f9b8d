/*
 * A rounded background drawable for the money screen, with an outline and a fill set in one call.
 */
package com.Beldelor;

import android.graphics.drawable.GradientDrawable;

class EdgeBoxDrawable extends GradientDrawable {
    final ShakibMoneyActivity activity;

    EdgeBoxDrawable(ShakibMoneyActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets the corner radius, the stroke width and color, and the fill color, then returns this
     * drawable for chaining.
     */
    public GradientDrawable setRadiusEdgeAndColor(int radius, int strokeWidth, int strokeColor, int color) {
        this.setCornerRadius(radius);
        this.setStroke(strokeWidth, strokeColor);
        this.setColor(color);
        return this;
    }
}
