/*
 * Listens to history child events for the joins activity it is given. Added, changed and removed
 * events each take the child's key and turn its data into a HashMap<String, Object> through a
 * matching type-indicator subclass. Moves are ignored, and a cancellation reads the error's code
 * and message.
 */
package com.Beldelor;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class HistoryChildListener2 implements ChildEventListener {

    final ShakibJoinsActivity activity;

    HistoryChildListener2(ShakibJoinsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

        // A new indicator is built for each event. Its concrete type arguments are what let
        // getValue return a typed map instead of a raw Object.
        HistoryAddedType typeIndicator = new HistoryAddedType(this);

        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(typeIndicator);
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

        HistoryChangedType typeIndicator = new HistoryChangedType(this);

        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(typeIndicator);
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {

        HistoryRemovedType typeIndicator = new HistoryRemovedType(this);

        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(typeIndicator);
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

    }

    @Override
    public void onCancelled(DatabaseError error) {

        int code = error.getCode();
        String message = error.getMessage();
    }
}
