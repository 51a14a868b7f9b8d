package com.Beldelor;

import android.view.View;

import unnamed.StringDecoder;

/**
 * Sets the transfer type and shows the success panel, hiding the form and
 * confirm panels.
 */
class ShowPanelClickListener implements View.OnClickListener {
    final ShakibMoneyActivity activity;

    ShowPanelClickListener(ShakibMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.transferType = StringDecoder.decode("");
        activity.formLayout.setVisibility(View.GONE);
        activity.confirmLayout.setVisibility(View.GONE);
        activity.successLayout.setVisibility(View.VISIBLE);
    }
}
