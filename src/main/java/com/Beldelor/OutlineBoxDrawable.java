/*
 * A rounded background drawable for the money screen, with a stroke and a fill set by one chaining
 * call.
 */
package com.Beldelor;

import android.graphics.drawable.GradientDrawable;

class OutlineBoxDrawable extends GradientDrawable {
    final ShakibMoneyActivity activity;

    OutlineBoxDrawable(ShakibMoneyActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets the radius, the stroke width and color, and the fill color, then returns this drawable
     * for direct use.
     */
    public GradientDrawable setRadiusStrokeAndFill(int radius, int strokeWidth, int strokeColor, int color) {
        this.setCornerRadius(radius);
        this.setStroke(strokeWidth, strokeColor);
        this.setColor(color);
        return this;
    }
}
