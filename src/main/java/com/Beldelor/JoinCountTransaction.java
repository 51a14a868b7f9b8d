/*
 * Firebase Realtime Database transaction for a match record. It merges the joining player's fields
 * into the record and raises its join counter by one. The new count is stored as a whole-number
 * string.
 */
package com.Beldelor;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

class JoinCountTransaction implements Transaction.Handler {

    private final HashMap<String, Object> joinData;

    JoinCountTransaction(HashMap<String, Object> joinData) {

        this.joinData = joinData;
    }

    // adds the player and counts the join on the match as the database holds it now, so joins at the same moment all count
    @Override
    @SuppressWarnings("unchecked")
    public Transaction.Result doTransaction(MutableData currentData) {

        // This is null when the client has no cached value or the match does not exist. Nothing is
        // written then, and Firebase reruns the handler if the server holds different data.
        Map<String, Object> match = (Map<String, Object>) currentData.getValue();

        if (match != null) {

            match.putAll(joinData);
            // The count may be stored as a number or as a string, so it is parsed from text, and
            // the cast drops any fraction. For example, "4" becomes 5.0 and is saved as "5". A
            // missing count throws NullPointerException.
            match.put(StringDecoder.decode(""), String.valueOf((long) (Double.parseDouble(match.get(StringDecoder.decode("")).toString()) + 1)));
            currentData.setValue(match);
        }
        return Transaction.success(currentData);
    }

    /**
     * Neither a commit nor a failure is reported anywhere.
     */
    @Override
    public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {

    }
}
