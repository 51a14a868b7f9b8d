/*
 * Listens to child events for the login activity it is given. Added, changed and removed events
 * each take the child's key and turn its data into a HashMap<String, Object> through a matching
 * type-indicator subclass. Moves are ignored, and a cancellation reads the error's code and
 * message.
 */
package com.Beldelor;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class AccountChildListener implements ChildEventListener {

    final ShakibLoginActivity activity;

    AccountChildListener(ShakibLoginActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

        // A new indicator is built for each event. Its concrete type arguments are what let
        // getValue return a typed map instead of a raw Object.
        AccountAddedType typeIndicator = new AccountAddedType(this);

        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(typeIndicator);
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

        AccountChangedType typeIndicator = new AccountChangedType(this);

        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(typeIndicator);
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {

        AccountRemovedType typeIndicator = new AccountRemovedType(this);

        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(typeIndicator);
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

    }

    @Override
    public void onCancelled(DatabaseError error) {

        int errorCode = error.getCode();
        String errorMessage = error.getMessage();
    }
}
