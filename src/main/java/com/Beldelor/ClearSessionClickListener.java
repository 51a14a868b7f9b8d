/*
 * Handles a click on the money screen by writing one preference value and then closing the screen.
 */
package com.Beldelor;

import android.view.View;

import unnamed.StringDecoder;

class ClearSessionClickListener implements View.OnClickListener {
    final ShakibMoneyActivity activity;

    ClearSessionClickListener(ShakibMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // commit() is synchronous, so the value is saved before finish() runs.
        activity.prefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
        activity.finish();
    }
}
