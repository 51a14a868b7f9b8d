package com.Beldelor;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PendingChildListener implements ChildEventListener {
    final ShakibAutopayActivity activity;

    PendingChildListener(ShakibAutopayActivity ShakibAutopayActivity2) {
        this.activity = ShakibAutopayActivity2;
    }

    public void onChildAdded(DataSnapshot _param1, String _param2) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new PendingAddedType(this);
        String _childKey = _param1.getKey();
        HashMap<String, Object> _childValue = (HashMap) _param1.getValue(_ind);
        this.activity.usedCodesRef.addListenerForSingleValueEvent(new PendingLoadListener(this));
    }

    public void onChildChanged(DataSnapshot _param1, String _param2) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new PendingChangedType(this);
        String _childKey = _param1.getKey();
        HashMap<String, Object> _childValue = (HashMap) _param1.getValue(_ind);
    }

    public void onChildRemoved(DataSnapshot _param1) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new ContextMapTypeIndicator(this);
        String _childKey = _param1.getKey();
        HashMap<String, Object> _childValue = (HashMap) _param1.getValue(_ind);
        this.activity.usedCodesRef.addListenerForSingleValueEvent(new ItemsValueListener(this));
    }

    public void onChildMoved(DataSnapshot _param1, String _param2) {
    }

    public void onCancelled(DatabaseError _param1) {
        _param1.getCode();
        _param1.getMessage();
    }
}
