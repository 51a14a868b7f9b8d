/*
 * Fills four of the activity's text views from database children. Each added child is read as a
 * String-to-Object map. For each of four decoded keys present in that map, the matching view
 * (accountLabel, infoText, copyText or detailsText) is set to the value's string form. A later
 * child overwrites what an earlier child wrote for the same key, so the views show the last child
 * delivered. Changed and removed children are read into maps but leave the views untouched, and
 * moves and cancellations change nothing on screen.
 */
package com.Beldelor;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

import unnamed.StringDecoder;

class FieldsChildListener implements ChildEventListener {
    final ShakibAutopayActivity activity;

    FieldsChildListener(ShakibAutopayActivity activity) {
        this.activity = activity;
    }

    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new FieldsSnapshotType(this);
        String _childKey = snapshot.getKey();
        HashMap<String, Object> _childValue = snapshot.getValue(_ind);
        // Each key is checked on its own. A child that carries only some of the keys updates only
        // those views, and the other views keep their earlier text.
        if (_childValue.containsKey(StringDecoder.decode(""))) {
            this.activity.accountLabel.setText(_childValue.get(StringDecoder.decode("")).toString());
        }
        if (_childValue.containsKey(StringDecoder.decode(""))) {
            this.activity.infoText.setText(_childValue.get(StringDecoder.decode("")).toString());
        }
        if (_childValue.containsKey(StringDecoder.decode(""))) {
            this.activity.copyText.setText(_childValue.get(StringDecoder.decode("")).toString());
        }
        if (_childValue.containsKey(StringDecoder.decode(""))) {
            this.activity.detailsText.setText(_childValue.get(StringDecoder.decode("")).toString());
        }
    }

    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new ChangedSnapshotType(this);
        String _childKey = snapshot.getKey();
        HashMap<String, Object> _childValue = snapshot.getValue(_ind);
    }

    public void onChildRemoved(DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new RemovedSnapshotType(this);
        String _childKey = snapshot.getKey();
        HashMap<String, Object> _childValue = snapshot.getValue(_ind);
    }

    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    public void onCancelled(DatabaseError error) {
        error.getCode();
        error.getMessage();
    }
}
