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

        UserAddedType t = new UserAddedType(this);

        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(t);

        if (key.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), ""))) {

            activity.inputField.setText(value.get(StringDecoder.decode("")).toString());
            activity.infoText.setText(value.get(StringDecoder.decode("")).toString());
            activity.amount = Double.parseDouble(value.get(StringDecoder.decode("")).toString());
        }
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

        UserChangedType t = new UserChangedType(this);

        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(t);

        if (key.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), ""))) {

            activity.inputField.setText(value.get(StringDecoder.decode("")).toString());
            activity.infoText.setText(value.get(StringDecoder.decode("")).toString());
            activity.amount = Double.parseDouble(value.get(StringDecoder.decode("")).toString());
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {

        UserRemovedType t = new UserRemovedType(this);

        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(t);
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

    }

    @Override
    public void onCancelled(DatabaseError error) {

        int c = error.getCode();
        String m = error.getMessage();
    }
}
