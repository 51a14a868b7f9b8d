/*
 * Rebuilds the activity's message list from a one-time read after a child was removed. Each
 * remaining child is decoded into a map and appended, and then a new LudoListAdapter is set. A
 * decoding error ends the loop, but the entries read so far are kept and still shown.
 */
package com.Beldelor;

import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ValueRemovedListener
    implements ValueEventListener {

    final ChildListener outer;

    ValueRemovedListener(ChildListener outer) {
        this.outer = outer;
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Starting from an empty list is what drops the removed entry from the view.
        outer.activity.messages = new ArrayList<>();
        try {
            for (DataSnapshot singleSnapshot : snapshot.getChildren()) {
                HashMap<String, Object> value = singleSnapshot.getValue(new ValueRemovedType(this));
                outer.activity.messages.add(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        outer.activity.listView.setAdapter(new LudoListAdapter(outer.activity, outer.activity.messages));
        ((BaseAdapter) outer.activity.listView.getAdapter()).notifyDataSetChanged();
    }

}
