/*
 * GradientDrawable that sets its corner radius, outline and fill in one call and returns itself,
 * ready to use as a view background.
 */
package com.Beldelor;

import android.graphics.drawable.GradientDrawable;

class RoundedStrokeDrawable extends GradientDrawable {
    final ShakibAutopayActivity activity;
    RoundedStrokeDrawable(ShakibAutopayActivity activity){ this.activity = activity; }
    /**
     * The radius and stroke width are in pixels. Both colours are ARGB ints, and the stroke is
     * drawn over the fill at the edge.
     */
    public GradientDrawable roundedStrokeFill(int cornerRadius, int strokeWidth, int strokeColor, int fillColor) {
        this.setCornerRadius(cornerRadius);
        this.setStroke(strokeWidth, strokeColor);
        this.setColor(fillColor);
        return this;
    }
}
