/*
 * Value listener that rebuilds the activity's used-code list from every snapshot it receives,
 * adding each child's value as a string-keyed map.
 */
package com.Beldelor;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ItemsValueListener implements ValueEventListener {
    final PendingChildListener owner;
    ItemsValueListener(PendingChildListener owner) { this.owner = owner; }



    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        // The list is replaced before any reading, so entries from earlier snapshots never carry
        // over. If reading throws, the list keeps only the children added before the failure.
        owner.activity.usedCodeList = new ArrayList<>();
        try {
            ItemsTypeIndicator _ind = new ItemsTypeIndicator(this);
            for (DataSnapshot _data : dataSnapshot.getChildren()) {
                HashMap<String, Object> _map = _data.getValue(_ind);
                owner.activity.usedCodeList.add(_map);
            }
        } catch (Exception _e) {
            _e.printStackTrace();
        }

    }


    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
