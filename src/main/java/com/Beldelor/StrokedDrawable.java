package com.Beldelor;

import android.graphics.drawable.GradientDrawable;

class StrokedDrawable
    extends GradientDrawable {

    final ShakibLudoActivity activity;

    StrokedDrawable(ShakibLudoActivity activity) {
        super();
        this.activity = activity;
    }

    public GradientDrawable strokedColor(int cornerRadiusPx, int dpToPx, int denyText, int allowColor) {
        setCornerRadius(cornerRadiusPx);
        setStroke(dpToPx, denyText);
        setColor(allowColor);
        return this;
    }

}
