/*
 * Loads the signed-in user's own record into the joins activity. Added and changed events convert
 * each child to a map and act only on the child whose key is the user's transformed email. That
 * child fills inputField and infoText and sets amount. JoinRunnable later checks infoText,
 * subtracts from it and writes amount plus one.
 */
package com.Beldelor;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

import unnamed.StringDecoder;

class UserChildListener implements ChildEventListener {

    final ShakibJoinsActivity activity;

    UserChildListener(ShakibJoinsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

        UserAddedType typeIndicator = new UserAddedType(this);

        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(typeIndicator);

        // The key is built with the same replace that JoinRunnable uses for the user's node path,
        // or the user's record is never matched. A user must be signed in, because a null
        // getCurrentUser() fails here.
        if (key.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), ""))) {

            activity.inputField.setText(value.get(StringDecoder.decode("")).toString());
            activity.infoText.setText(value.get(StringDecoder.decode("")).toString());
            // This field must parse as a number, or parseDouble throws NumberFormatException.
            activity.amount = Double.parseDouble(value.get(StringDecoder.decode("")).toString());
        }
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

        UserChangedType typeIndicator = new UserChangedType(this);

        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(typeIndicator);

        // Changes follow the same rules as additions, so a new value written by JoinRunnable shows
        // up here.
        if (key.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), ""))) {

            activity.inputField.setText(value.get(StringDecoder.decode("")).toString());
            activity.infoText.setText(value.get(StringDecoder.decode("")).toString());
            activity.amount = Double.parseDouble(value.get(StringDecoder.decode("")).toString());
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {

        // A removal reads the child but leaves the activity's fields unchanged.
        UserRemovedType typeIndicator = new UserRemovedType(this);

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
