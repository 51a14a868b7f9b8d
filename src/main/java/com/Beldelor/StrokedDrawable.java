/*
 * GradientDrawable with a fluent helper that sets a corner radius, an outline of a given width and
 * color, and a solid fill, then returns itself for use as a background.
 */
package com.Beldelor;

import android.graphics.drawable.GradientDrawable;

class StrokedDrawable
    extends GradientDrawable {

    final ShakibLudoActivity activity;

    StrokedDrawable(ShakibLudoActivity activity) {
        super();
        this.activity = activity;
    }

    public GradientDrawable strokedColor(int cornerRadiusPx, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(cornerRadiusPx);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }

}
