/*
 * Click handler for rows whose map contains the signed-in user's key: it only shows one fixed
 * message through the activity.
 */
package com.Beldelor;

import android.view.View;

import unnamed.StringDecoder;

class OwnedGameClickListener implements View.OnClickListener {
    final LudoListAdapter owner;

    OwnedGameClickListener(LudoListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.activity.showMessage(StringDecoder.decode(""), StringDecoder.decode(""));
    }
}
