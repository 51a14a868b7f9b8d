package com.Beldelor;

import android.view.View;

import unnamed.StringDecoder;

/**
 * Close button listener. Stores a preference value and finishes the activity.
 */
class CloseMoneyClickListener implements View.OnClickListener {
    final ShakibMoneyActivity activity;

    CloseMoneyClickListener(ShakibMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.prefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
        activity.finish();
    }
}
