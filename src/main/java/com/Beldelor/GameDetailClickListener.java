/*
 * Click handler for a row's detail view. It first commits one of two preference values, depending
 * on whether the row's map has a key equal to the signed-in user's key. It then reads that
 * preference back to choose between showing a message and opening the game named by a field of the
 * row.
 */
package com.Beldelor;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

import unnamed.StringDecoder;

class GameDetailClickListener implements View.OnClickListener {
    final LudoListAdapter owner;
    private final int position;

    GameDetailClickListener(LudoListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The user key is the signed-in email with a decoded substring removed, and trim applies
        // to that substring rather than to the email; getCurrentUser() must not return null here.
        if (owner.items.get(this.position).containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), ""))) {
            owner.activity.prefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
        } else {
            owner.activity.prefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
        }
        // This reads back the value committed just above, so the write must stay before this
        // check.
        if (owner.activity.prefs.getString(StringDecoder.decode(""), "").equals(StringDecoder.decode(""))) {
            // The looked-up field must be non-null because toString() is called on it; one value
            // only shows a message, and any other value is passed to openGame.
            if (owner.items.get(this.position).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                owner.activity.showMessage(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                owner.activity.openGame(owner.items.get(this.position).get(StringDecoder.decode("")).toString());
            }
        } else {
            owner.activity.showMessage(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }
}
