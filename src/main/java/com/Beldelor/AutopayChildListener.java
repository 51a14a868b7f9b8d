/*
 * Child event listener for the activity. On add, change and remove events it reads each child's
 * key and turns the child's value into a string-keyed map through a matching type indicator. On
 * cancellation it reads the error code and message. Move events do nothing, and no callback writes
 * to the activity.
 */
package com.Beldelor;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class AutopayChildListener implements ChildEventListener {
    final ShakibAutopayActivity activity;
    AutopayChildListener(ShakibAutopayActivity activity) { this.activity = activity; }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
        // A new indicator is built for each event. It carries only the generic map type and a
        // back-reference to this listener.
        ChildAddedTypeIndicator typeIndicator = new ChildAddedTypeIndicator(this);
        String dataKey = dataSnapshot.getKey();
        HashMap<String, Object> dataMap = dataSnapshot.getValue(typeIndicator);
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
        ChildChangedTypeIndicator typeIndicator = new ChildChangedTypeIndicator(this);
        String dataKey = dataSnapshot.getKey();
        HashMap<String, Object> dataMap = dataSnapshot.getValue(typeIndicator);
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        ChildRemovedTypeIndicator typeIndicator = new ChildRemovedTypeIndicator(this);
        String dataKey = dataSnapshot.getKey();
        HashMap<String, Object> dataMap = dataSnapshot.getValue(typeIndicator);
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        int errorCode = databaseError.getCode();
        String errorMessage = databaseError.getMessage();
    }
}
