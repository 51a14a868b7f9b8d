/*
 * Selects the second payment method on the money screen: it writes a decoded value into
 * paymentMethod and leaves only secondMethodLayout visible, hiding the first and third method
 * layouts.
 */
package com.Beldelor;

import android.view.View;

import unnamed.StringDecoder;

class ShowSecondMethodClickListener implements View.OnClickListener {
    final ShakibMoneyActivity activity;

    ShowSecondMethodClickListener(ShakibMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.paymentMethod = StringDecoder.decode("");
        activity.firstMethodLayout.setVisibility(View.GONE);
        activity.thirdMethodLayout.setVisibility(View.GONE);
        activity.secondMethodLayout.setVisibility(View.VISIBLE);
    }
}
