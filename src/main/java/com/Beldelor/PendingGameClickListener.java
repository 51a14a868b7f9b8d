/*
 * Click handler for rows whose current count has reached the maximum: it only shows one fixed
 * message through the activity.
 */
package com.Beldelor;

import android.view.View;

import unnamed.StringDecoder;

class PendingGameClickListener implements View.OnClickListener {
    final LudoListAdapter owner;

    PendingGameClickListener(LudoListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.activity.showMessage(StringDecoder.decode(""), StringDecoder.decode(""));
    }
}
