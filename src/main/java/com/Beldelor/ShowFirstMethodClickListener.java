/*
 * Selects the first payment method on the money screen: it stores a decoded value in paymentMethod
 * and leaves only firstMethodLayout visible, hiding the second and third method layouts.
 */
package com.Beldelor;

import android.view.View;

import unnamed.StringDecoder;

class ShowFirstMethodClickListener implements View.OnClickListener {
    final ShakibMoneyActivity activity;

    ShowFirstMethodClickListener(ShakibMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.paymentMethod = StringDecoder.decode("");
        activity.secondMethodLayout.setVisibility(View.GONE);
        activity.thirdMethodLayout.setVisibility(View.GONE);
        activity.firstMethodLayout.setVisibility(View.VISIBLE);
    }
}
