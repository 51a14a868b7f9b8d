/*
 * Firebase child listener that keeps the history activity's historyItems in step with a database
 * location. Each added child is read as a map and put at index 0, so the newest entry is listed
 * first. Changed and removed children are found by comparing the snapshot key with a field of each
 * stored entry. activity.amount is used as the scan position. After each change, a new
 * HistoryAdapter is set on the list and told to refresh.
 */
package com.Beldelor;

import android.widget.BaseAdapter;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

import unnamed.StringDecoder;

class HistoryChildListener implements ChildEventListener {
    final ShakibHistoryActivity activity;
    HistoryChildListener(ShakibHistoryActivity activity){ this.activity = activity; }
    @Override
    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        // The type token lets getValue build a HashMap rather than an untyped object.
        GenericTypeIndicator<HashMap<String, Object>> _ind = new AddedEntryType(this);
        String _childKey = snapshot.getKey();
        HashMap<String, Object> _childValue = snapshot.getValue(_ind);
        // Inserting at the front shifts every existing row down by one position.
        activity.historyItems.add(0, _childValue);
        activity.historyList.setAdapter(new HistoryAdapter(activity, activity.historyItems));
        ((BaseAdapter)activity.historyList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new ChangedEntryType(this);
        String _childKey = snapshot.getKey();
        HashMap<String, Object> _childValue = snapshot.getValue(_ind);
        // activity.amount is shared activity state reused as a loop index. It is reset here and
        // steps up once per iteration, alongside index.
        activity.amount = 0;
        // Replace the entry whose key matches the changed child
        for(int index = 0; index < activity.historyItems.size(); index++) {
            // The snapshot key is compared with a decoded field stored in each entry, so every
            // entry must carry that field or toString() fails on null.
            if(_childKey.equals(activity.historyItems.get((int)activity.amount).get(StringDecoder.decode("")).toString())){
                // Removing and then inserting at the same index swaps in the new value and keeps
                // the row's place in the list.
                activity.historyItems.remove((int)(activity.amount));
                activity.historyItems.add((int)(activity.amount), _childValue);
            }
            activity.amount++;
        }
        // A new adapter over the same list is installed, so the ListView rebinds every visible
        // row.
        activity.historyList.setAdapter(new HistoryAdapter(activity, activity.historyItems));
        ((BaseAdapter)activity.historyList.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new RemovedEntryType(this);
        String _childKey = snapshot.getKey();
        HashMap<String, Object> _childValue = snapshot.getValue(_ind);
        // Same position scan as in onChildChanged, resetting the shared activity.amount counter.
        activity.amount = 0;
        for(int index = 0; index < activity.historyItems.size(); index++) {
            if(_childKey.equals(activity.historyItems.get((int)activity.amount).get(StringDecoder.decode("")).toString())){
                activity.historyItems.remove((int)(activity.amount));
            }
            activity.amount++;
        }
        activity.historyList.setAdapter(new HistoryAdapter(activity, activity.historyItems));
        ((BaseAdapter)activity.historyList.getAdapter()).notifyDataSetChanged();
    }
}
