/*
 * Listens to Firebase child events and keeps ShakibLudoActivity.websiteUrl up to date. When a
 * child with one specific key is added or changed and its map holds a particular field, that
 * field's text becomes the activity's websiteUrl. The removed, moved and cancelled callbacks read
 * values but change no state.
 */
package com.Beldelor;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

import unnamed.StringDecoder;

class LudoChildEventListener implements ChildEventListener {
    final ShakibLudoActivity activity;

    LudoChildEventListener(ShakibLudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
        ChildAddedTypeIndicator2 mapType = new ChildAddedTypeIndicator2(this);
        String childKey = dataSnapshot.getKey();
        // getValue with the type indicator gives a HashMap of String to Object; a child whose
        // value is null yields null here.
        HashMap snapshotMap = dataSnapshot.getValue(mapType);

        // Other children, or a map without the field, leave websiteUrl unchanged; the map must be
        // non-null or containsKey throws.
        if (!childKey.equals(StringDecoder.decode("")) || !snapshotMap.containsKey(StringDecoder.decode(""))) {
            return;
        }
        activity.websiteUrl = snapshotMap.get(StringDecoder.decode("")).toString();
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
        ChildChangedTypeIndicator2 mapType = new ChildChangedTypeIndicator2(this);
        String childKey = dataSnapshot.getKey();
        HashMap snapshotMap = dataSnapshot.getValue(mapType);

        // This is the same filter as onChildAdded, so a later edit to that field replaces the
        // stored URL.
        if (!childKey.equals(StringDecoder.decode("")) || !snapshotMap.containsKey(StringDecoder.decode(""))) {
            return;
        }
        activity.websiteUrl = snapshotMap.get(StringDecoder.decode("")).toString();
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        ChildRemovedTypeIndicator2 mapType = new ChildRemovedTypeIndicator2(this);
        dataSnapshot.getKey();
        HashMap snapshotMap = dataSnapshot.getValue(mapType);
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {
        // No-op
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        int code = databaseError.getCode();
        String message = databaseError.getMessage();
    }
}
