/*
 * PlayersAdapter attaches a new one of these to each row's rank area, and its click handler does
 * nothing.
 */
package com.Beldelor;

import android.view.View;

class PlayerRowClickListener implements View.OnClickListener {
    final PlayersAdapter adapter;

    PlayerRowClickListener(PlayersAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
