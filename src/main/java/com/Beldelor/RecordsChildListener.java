package com.Beldelor;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RecordsChildListener implements ChildEventListener {
    final ShakibAutopayActivity activity;

    RecordsChildListener(ShakibAutopayActivity ShakibAutopayActivity2) {
        this.activity = ShakibAutopayActivity2;
    }

    public void onChildAdded(DataSnapshot _param1, String _param2) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new AddedRecordType(this);
        String _childKey = _param1.getKey();
        HashMap<String, Object> _childValue = (HashMap) _param1.getValue(_ind);
        this.activity.recordsRef.addListenerForSingleValueEvent(new RecordsLoadListener(this));
    }

    public void onChildChanged(DataSnapshot _param1, String _param2) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new ChangedRecordType(this);
        String _childKey = _param1.getKey();
        HashMap<String, Object> _childValue = (HashMap) _param1.getValue(_ind);
    }

    public void onChildRemoved(DataSnapshot _param1) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new RemovedRecordType(this);
        String _childKey = _param1.getKey();
        HashMap<String, Object> _childValue = (HashMap) _param1.getValue(_ind);
        this.activity.recordsRef.addListenerForSingleValueEvent(new RemovedRecordsLoadListener(this));
    }

    public void onChildMoved(DataSnapshot _param1, String _param2) {
    }

    public void onCancelled(DatabaseError _param1) {
        _param1.getCode();
        _param1.getMessage();
    }
}
