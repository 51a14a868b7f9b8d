/*
 * Click handler for a row that is open to join: it puts one field of that row into the activity's
 * joinIntent as an extra and starts ShakibJoinsActivity with it.
 */
package com.Beldelor;

import android.view.View;

import unnamed.StringDecoder;

class JoinGameClickListener implements View.OnClickListener {
    final LudoListAdapter owner;
    private final int position;

    JoinGameClickListener(LudoListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The row's field must be present, since toString() is called on the looked-up value.
        owner.activity.joinIntent.putExtra(StringDecoder.decode(""), owner.items.get(this.position).get(StringDecoder.decode("")).toString());
        owner.activity.joinIntent.setClass(owner.activity.getApplicationContext(), ShakibJoinsActivity.class);
        owner.activity.startActivity(owner.activity.joinIntent);
    }
}
