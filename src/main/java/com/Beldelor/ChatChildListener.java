/*
 * Listens for child events on a database location and decodes each added, changed or removed child
 * into a string-keyed map through its own type indicator. The decoded map stays in a local
 * variable, so no activity state changes here, and moved children are ignored.
 */
package com.Beldelor;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class ChatChildListener
    implements ChildEventListener {

    final ShakibLudoActivity activity;

    ChatChildListener(ShakibLudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // The code and message are read and dropped, so a cancelled subscription ends without any
        // visible reaction.
        error.getCode();
        error.getMessage();
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        snapshot.getKey();
        // A type indicator subclass carries the full generic map type at runtime, which a plain
        // Class argument cannot do because of erasure.
        HashMap<String, Object> post = snapshot.getValue(new ChatMapTypeIndicator(this));

    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        snapshot.getKey();
        HashMap<String, Object> post = snapshot.getValue(new ChatChangedTypeIndicator(this));

    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        snapshot.getKey();
        HashMap<String, Object> post = snapshot.getValue(new ChatRemovedTypeIndicator(this));

    }

}
