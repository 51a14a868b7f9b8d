/*
 * Reacts to child events by rereading the whole recordsRef location once. An added child triggers
 * RecordsLoadListener and a removed child triggers RemovedRecordsLoadListener, and both rebuild
 * activity.codeList in the same way. Changed children are only read into a map, and moves and
 * cancellations change no state, so codeList is refreshed only on additions and removals.
 */
package com.Beldelor;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RecordsChildListener implements ChildEventListener {
    final ShakibAutopayActivity activity;

    RecordsChildListener(ShakibAutopayActivity activity) {
        this.activity = activity;
    }

    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new AddedRecordType(this);
        String _childKey = snapshot.getKey();
        HashMap<String, Object> _childValue = snapshot.getValue(_ind);
        // This is a one-time read, not a persistent listener, so every added child costs one fetch
        // of the full records list.
        this.activity.recordsRef.addListenerForSingleValueEvent(new RecordsLoadListener(this));
    }

    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new ChangedRecordType(this);
        String _childKey = snapshot.getKey();
        HashMap<String, Object> _childValue = snapshot.getValue(_ind);
    }

    public void onChildRemoved(DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new RemovedRecordType(this);
        String _childKey = snapshot.getKey();
        HashMap<String, Object> _childValue = snapshot.getValue(_ind);
        // The full reread after a removal keeps codeList free of the removed child.
        this.activity.recordsRef.addListenerForSingleValueEvent(new RemovedRecordsLoadListener(this));
    }

    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    public void onCancelled(DatabaseError error) {
        error.getCode();
        error.getMessage();
    }
}
