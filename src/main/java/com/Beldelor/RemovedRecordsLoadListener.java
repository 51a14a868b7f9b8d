/*
 * Single-value callback, used after a removal, that replaces activity.codeList with a new list.
 * The list holds every remaining child of the snapshot, each read as a String-to-Object map.
 */
package com.Beldelor;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

class RemovedRecordsLoadListener implements ValueEventListener {
    final RecordsChildListener owner;

    RemovedRecordsLoadListener(RecordsChildListener owner) {
        this.owner = owner;
    }

    public void onDataChange(DataSnapshot snapshot) {
        // The old list is dropped before parsing. If a child fails to convert, the exception is
        // printed and codeList keeps only the children read before it.
        this.owner.activity.codeList = new ArrayList();
        try {
            GenericTypeIndicator<HashMap<String, Object>> _ind = new RemovedRecordsType(this);
            Iterator<DataSnapshot> _iterator = snapshot.getChildren().iterator();
            while (_iterator.hasNext()) {
                this.owner.activity.codeList.add(_iterator.next().getValue(_ind));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onCancelled(DatabaseError error) {
    }
}
