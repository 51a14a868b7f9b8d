/*
 * Reacts to child events by rereading the whole usedCodesRef location once. An added child
 * triggers PendingLoadListener, which rebuilds activity.usedCodeList. A removed child triggers
 * ItemsValueListener instead. Changed children are only read into a map, and moves and
 * cancellations change no state.
 */
package com.Beldelor;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PendingChildListener implements ChildEventListener {
    final ShakibAutopayActivity activity;

    PendingChildListener(ShakibAutopayActivity activity) {
        this.activity = activity;
    }

    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new PendingAddedType(this);
        String _childKey = snapshot.getKey();
        HashMap<String, Object> _childValue = snapshot.getValue(_ind);
        // This is a one-time read, not a persistent listener, so each added child costs one fresh
        // fetch of the entire used-codes list.
        this.activity.usedCodesRef.addListenerForSingleValueEvent(new PendingLoadListener(this));
    }

    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new PendingChangedType(this);
        String _childKey = snapshot.getKey();
        HashMap<String, Object> _childValue = snapshot.getValue(_ind);
    }

    public void onChildRemoved(DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new ContextMapTypeIndicator(this);
        String _childKey = snapshot.getKey();
        HashMap<String, Object> _childValue = snapshot.getValue(_ind);
        // Removal also triggers a full single read of usedCodesRef, so the reloaded data reflects
        // the state after the child is gone.
        this.activity.usedCodesRef.addListenerForSingleValueEvent(new ItemsValueListener(this));
    }

    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    public void onCancelled(DatabaseError error) {
        error.getCode();
        error.getMessage();
    }
}
