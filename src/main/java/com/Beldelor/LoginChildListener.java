/*
 * Reads phone and email values into the login activity. Added and changed events convert the child
 * to a map, and only the child with one fixed key is used. For that child, each field present in
 * the map is copied into the activity. A removal reads the child but changes nothing, moves are
 * ignored, and a cancellation reads the error details.
 */
package com.Beldelor;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

import unnamed.StringDecoder;

class LoginChildListener implements ChildEventListener {

    final ShakibLoginActivity activity;

    LoginChildListener(ShakibLoginActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

        LoginAddedType typeIndicator = new LoginAddedType(this);

        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(typeIndicator);

        // Children with any other key are ignored.
        if (key.equals(StringDecoder.decode(""))) {

            // Each field is checked with containsKey first. A record without that field leaves the
            // activity's phone or email unchanged.
            if (value.containsKey(StringDecoder.decode(""))) {

                activity.phone = value.get(StringDecoder.decode("")).toString();
            }

            if (value.containsKey(StringDecoder.decode(""))) {

                activity.email = value.get(StringDecoder.decode("")).toString();
            }
        }
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

        LoginChangedType typeIndicator = new LoginChangedType(this);

        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(typeIndicator);

        // Changes follow the same rules as additions, so phone and email track later edits to that
        // child.
        if (key.equals(StringDecoder.decode(""))) {

            if (value.containsKey(StringDecoder.decode(""))) {

                activity.phone = value.get(StringDecoder.decode("")).toString();
            }

            if (value.containsKey(StringDecoder.decode(""))) {

                activity.email = value.get(StringDecoder.decode("")).toString();
            }
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {

        // A removal reads the child but leaves phone and email as they were.
        LoginRemovedType typeIndicator = new LoginRemovedType(this);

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
