/*
 * Click listener for a history row's status section. It holds the adapter that created it.
 */
package com.Beldelor;

import android.view.View;

class HistoryEntryClickListener implements View.OnClickListener {
    final HistoryAdapter adapter;
    HistoryEntryClickListener(HistoryAdapter adapter){ this.adapter = adapter; }
    @Override
    public void onClick(View view) {

    }
}
