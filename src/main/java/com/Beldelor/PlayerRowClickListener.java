package com.Beldelor;

import android.view.View;

class PlayerRowClickListener implements View.OnClickListener {
    final PlayersAdapter adapter;

    PlayerRowClickListener(PlayersAdapter playersAdapter) {
        this.adapter = playersAdapter;
    }

    @Override
    public void onClick(View v) {
    }
}
