/*
 * Rebuilds the players list after PlayersChildListener sees a child removed. It reads every child
 * of a full snapshot into a map, sorts the list with AppUtils, and sets a new PlayersAdapter on
 * the list view.
 */
package com.Beldelor;

import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import unnamed.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

class PlayersReloadListener implements ValueEventListener {
    final PlayersChildListener outer;

    PlayersReloadListener(PlayersChildListener outer) {
        this.outer = outer;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The data list is replaced, not cleared, so the previous adapter keeps the old list while
        // the new one is built.
        this.outer.activity.playersData = new ArrayList();
        // If a child cannot be converted, the exception is printed and the rows collected up to
        // that point are still displayed.
        try {
            GenericTypeIndicator genericTypeIndicator = new ReloadPlayerType(this);
            for (DataSnapshot childSnapshot : dataSnapshot.getChildren()) {
                this.outer.activity.playersData.add((HashMap) childSnapshot.getValue(genericTypeIndicator));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The sort uses the same decoded key and flags as the load listener, so removals and
        // additions give the same row order.
        AppUtils.sortListMap(this.outer.activity.playersData, StringDecoder.decode(""), true, false);
        // A new adapter replaces the old one, so the rank numbers are recomputed from position
        // after the sort.
        this.outer.activity.playersList.setAdapter(new PlayersAdapter(this.outer.activity, this.outer.activity.playersData));
        ((BaseAdapter) this.outer.activity.playersList.getAdapter()).notifyDataSetChanged();
    }
}
