/*
 * GradientDrawable with a fluent helper that sets a corner radius and a solid fill in one call and
 * returns itself, ready to use as a background.
 */
package com.Beldelor;

import android.graphics.drawable.GradientDrawable;

class RoundedDrawable2
    extends GradientDrawable {

    final ShakibLudoActivity activity;

    RoundedDrawable2(ShakibLudoActivity activity) {
        super();
        this.activity = activity;
    }

    public GradientDrawable roundedColor(int cornerRadiusPx, int color) {
        setCornerRadius(cornerRadiusPx);
        setColor(color);
        return this;
    }

}
