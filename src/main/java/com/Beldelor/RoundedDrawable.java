/*
 * GradientDrawable with a chained setter that applies a pixel corner radius and a solid ARGB
 * colour, then returns itself.
 */
package com.Beldelor;

import android.graphics.drawable.GradientDrawable;

class RoundedDrawable extends GradientDrawable {

    final JoinRunnable owner;

    RoundedDrawable(JoinRunnable owner) {

        this.owner = owner;
    }

    public GradientDrawable withCornerAndColor(int radius, int color) {

        setCornerRadius(radius);
        setColor(color);

        return this;
    }
}
