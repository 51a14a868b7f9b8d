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

        HistoryAddedType t = new HistoryAddedType(this);

        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(t);
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

        HistoryChangedType t = new HistoryChangedType(this);

        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(t);
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {

        HistoryRemovedType t = new HistoryRemovedType(this);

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
