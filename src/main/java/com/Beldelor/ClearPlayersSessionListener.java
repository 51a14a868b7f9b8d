/*
 * Handles a click on the players screen by writing one preference value and then closing the
 * screen.
 */
package com.Beldelor;

import android.view.View;

import unnamed.StringDecoder;

class ClearPlayersSessionListener implements View.OnClickListener {
    final ShakibPlayersActivity activity;

    ClearPlayersSessionListener(ShakibPlayersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // commit() writes synchronously, so the preference is stored before finish() closes the
        // activity.
        activity.prefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
        activity.finish();
    }
}
