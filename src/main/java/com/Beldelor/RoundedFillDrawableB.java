/*
 * GradientDrawable that sets its corner radius and fill colour in one call and returns itself. The
 * activity reference is only stored.
 */
package com.Beldelor;

import android.graphics.drawable.GradientDrawable;

class RoundedFillDrawableB extends GradientDrawable {
    final ShakibAutopayActivity activity;
    RoundedFillDrawableB(ShakibAutopayActivity activity){ this.activity = activity; }
    /**
     * The radius is in pixels. Color is an ARGB int, so 0xFF... values are opaque.
     */
    public GradientDrawable roundedFill(int cornerRadius, int color) {
        this.setCornerRadius(cornerRadius);
        this.setColor(color);
        return this;
    }
}
