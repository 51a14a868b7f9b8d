/*
 * Click handler that writes one string preference to the history screen's preferences and then
 * closes that screen.
 */
package com.Beldelor;

import android.view.View;

import unnamed.StringDecoder;

class CloseActivityClickListener implements View.OnClickListener {
    final ShakibHistoryActivity activity;
    CloseActivityClickListener(ShakibHistoryActivity activity){ this.activity = activity; }
    @Override
    public void onClick(View view) {
        // commit() writes synchronously, so the value is stored before finish() runs.
        activity.historyPrefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
        activity.finish();
    }
}
