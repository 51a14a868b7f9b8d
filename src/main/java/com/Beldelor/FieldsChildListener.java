package com.Beldelor;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

import unnamed.StringDecoder;

class FieldsChildListener implements ChildEventListener {
    final ShakibAutopayActivity activity;

    FieldsChildListener(ShakibAutopayActivity ShakibAutopayActivity2) {
        this.activity = ShakibAutopayActivity2;
    }

    public void onChildAdded(DataSnapshot _param1, String _param2) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new FieldsSnapshotType(this);
        String _childKey = _param1.getKey();
        HashMap<String, Object> _childValue = (HashMap) _param1.getValue(_ind);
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

    public void onChildChanged(DataSnapshot _param1, String _param2) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new ChangedSnapshotType(this);
        String _childKey = _param1.getKey();
        HashMap<String, Object> _childValue = (HashMap) _param1.getValue(_ind);
    }

    public void onChildRemoved(DataSnapshot _param1) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new RemovedSnapshotType(this);
        String _childKey = _param1.getKey();
        HashMap<String, Object> _childValue = (HashMap) _param1.getValue(_ind);
    }

    public void onChildMoved(DataSnapshot _param1, String _param2) {
    }

    public void onCancelled(DatabaseError _param1) {
        _param1.getCode();
        _param1.getMessage();
    }
}
