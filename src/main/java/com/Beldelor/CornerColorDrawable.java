/*
 * A rounded background drawable for the money screen, with a fill and no stroke.
 */
package com.Beldelor;

import android.graphics.drawable.GradientDrawable;

class CornerColorDrawable extends GradientDrawable {
    final ShakibMoneyActivity activity;

    CornerColorDrawable(ShakibMoneyActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets the corner radius and fill color, then returns this drawable for direct assignment.
     */
    public GradientDrawable setRadiusAndFill(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
