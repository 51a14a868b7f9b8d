/*
 * Keeps the activity's message list in step with a database location. Each add, change or removal
 * first decodes the affected child into a map, then starts a one-time read of the activity's
 * listRef. The matching value listener rebuilds the whole list from that read. Moves start
 * nothing, and cancellation reads the error without acting on it.
 */
package com.Beldelor;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class ChildListener
    implements ChildEventListener {

    final ShakibLudoActivity activity;

    ChildListener(ShakibLudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(DatabaseError error) {
        error.getCode();
        error.getMessage();
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        snapshot.getKey();
        HashMap<String, Object> post = snapshot.getValue(new ChildAddedType(this));

        // The full list is read again for each event, so the view is rebuilt from the whole
        // collection rather than patched per child.
        activity.listRef.addListenerForSingleValueEvent(new ValueAddedListener(this));
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        snapshot.getKey();
        HashMap<String, Object> post = snapshot.getValue(new ChildChangedType(this));

        activity.listRef.addListenerForSingleValueEvent(new ValueChangedListener(this));
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        snapshot.getKey();
        HashMap<String, Object> post = snapshot.getValue(new ChildRemovedType(this));

        activity.listRef.addListenerForSingleValueEvent(new ValueRemovedListener(this));
    }

}
