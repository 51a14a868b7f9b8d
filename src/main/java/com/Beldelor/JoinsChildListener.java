/*
 * Keeps the joins screen in step with one match record. For each added, changed or removed child,
 * it converts the data to a map. When the key equals the match id from the activity's intent, it
 * fills four text views and joinedCount from that map. JoinRunnable later reads summaryText and
 * joinedCount when a join is made.
 */
package com.Beldelor;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

import unnamed.StringDecoder;

class JoinsChildListener implements ChildEventListener {

    final ShakibJoinsActivity activity;

    JoinsChildListener(ShakibJoinsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

        JoinsAddedType typeIndicator = new JoinsAddedType(this);

        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(typeIndicator);

        // Only the child whose key equals the intent's match id updates the screen, and all other
        // children are skipped.
        if (key.equals(activity.getIntent().getStringExtra(StringDecoder.decode("")))) {

            // Every looked-up field must be present, because a null from get() makes toString()
            // throw NullPointerException.
            activity.hintText.setText(value.get(StringDecoder.decode("")).toString());
            activity.labelText.setText(value.get(StringDecoder.decode("")).toString());
            activity.subtitleText.setText(value.get(StringDecoder.decode("")).toString());
            // summaryText holds the number that JoinRunnable compares with infoText.
            activity.summaryText.setText(value.get(StringDecoder.decode("")).toString());
            // This field must parse as a number. JoinRunnable stores joinedCount plus one in the
            // history entry.
            activity.joinedCount = Double.parseDouble(value.get(StringDecoder.decode("")).toString());
        }
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

        JoinsChangedType typeIndicator = new JoinsChangedType(this);

        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(typeIndicator);

        // Changes follow the same rules as additions, so later edits to the match reach the
        // screen.
        if (key.equals(activity.getIntent().getStringExtra(StringDecoder.decode("")))) {

            activity.hintText.setText(value.get(StringDecoder.decode("")).toString());
            activity.labelText.setText(value.get(StringDecoder.decode("")).toString());
            activity.subtitleText.setText(value.get(StringDecoder.decode("")).toString());
            activity.summaryText.setText(value.get(StringDecoder.decode("")).toString());
            activity.joinedCount = Double.parseDouble(value.get(StringDecoder.decode("")).toString());
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {

        JoinsRemovedType typeIndicator = new JoinsRemovedType(this);

        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(typeIndicator);

        // A removal fills the views the same way, from the data the child held when it was
        // removed.
        if (key.equals(activity.getIntent().getStringExtra(StringDecoder.decode("")))) {

            activity.hintText.setText(value.get(StringDecoder.decode("")).toString());
            activity.labelText.setText(value.get(StringDecoder.decode("")).toString());
            activity.subtitleText.setText(value.get(StringDecoder.decode("")).toString());
            activity.summaryText.setText(value.get(StringDecoder.decode("")).toString());
            activity.joinedCount = Double.parseDouble(value.get(StringDecoder.decode("")).toString());
        }
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

    }

    @Override
    public void onCancelled(DatabaseError error) {

        int code = error.getCode();
        String message = error.getMessage();
    }
}
