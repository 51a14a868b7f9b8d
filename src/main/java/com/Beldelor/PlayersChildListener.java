/*
 * Watches a Firebase node for child events on the players screen. An added or changed child is
 * read into a map, and then one full read of the activity's databaseRef is requested.
 * PlayersLoadListener rebuilds, sorts and displays the list from that full read. A removed child
 * triggers the same kind of full read through PlayersReloadListener. Moved children are ignored.
 */
package com.Beldelor;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PlayersChildListener implements ChildEventListener {
    final ShakibPlayersActivity activity;

    PlayersChildListener(ShakibPlayersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // Cancellation reads the error code and message but changes no state and does not retry.
        databaseError.getCode();
        databaseError.getMessage();
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
        // The per-child map is built from the snapshot, but the list comes from the full read
        // below rather than from this map.
        GenericTypeIndicator genericTypeIndicator = new PlayerMapType(this);
        dataSnapshot.getKey();
        HashMap hashMap = (HashMap) dataSnapshot.getValue(genericTypeIndicator);
        // Firebase calls onChildAdded once for each existing child when the listener attaches, so
        // a node with 30 children starts 30 full reads, each of which rebuilds the list.
        this.activity.databaseRef.addListenerForSingleValueEvent(new PlayersLoadListener(this));
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
        GenericTypeIndicator genericTypeIndicator = new ChangedPlayerType(this);
        dataSnapshot.getKey();
        HashMap hashMap = (HashMap) dataSnapshot.getValue(genericTypeIndicator);
        // A change to any one child reloads the whole node, so the list is always rebuilt from a
        // complete snapshot.
        this.activity.databaseRef.addListenerForSingleValueEvent(new PlayersLoadListener(this));
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        GenericTypeIndicator genericTypeIndicator = new RemovedPlayerType(this);
        dataSnapshot.getKey();
        HashMap hashMap = (HashMap) dataSnapshot.getValue(genericTypeIndicator);
        // Removal uses the reload listener, which rebuilds the list in the same way from a fresh
        // full read.
        this.activity.databaseRef.addListenerForSingleValueEvent(new PlayersReloadListener(this));
    }
}
