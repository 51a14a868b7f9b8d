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

        AccountAddedType t = new AccountAddedType(this);

        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(t);
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

        AccountChangedType t = new AccountChangedType(this);

        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(t);
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {

        AccountRemovedType t = new AccountRemovedType(this);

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
