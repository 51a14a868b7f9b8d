/*
 * Keeps the activity's balance string in step with the database. When a child is added or changed
 * and its key equals the signed-in user's email with a decoded substring removed, one decoded
 * field of that child's map is copied into activity.balance. Removal, move and cancellation events
 * leave balance untouched. SubmitPaymentRunnable later parses this string as a double and adds a
 * code's amount to it.
 */
package com.Beldelor;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

import unnamed.StringDecoder;

class BalanceChildListener implements ChildEventListener {
    final ShakibAutopayActivity activity;
    BalanceChildListener(ShakibAutopayActivity activity) { this.activity = activity; }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
        BalanceAddedTypeIndicator typeIndicator = new BalanceAddedTypeIndicator(this);
        String accountKey = dataSnapshot.getKey();
        HashMap<String, Object> accountData = dataSnapshot.getValue(typeIndicator);
        // Needs a signed-in user with an email, because FirebaseAuth has a null current user when
        // nobody is signed in. The key is rebuilt on every event in the same way
        // SubmitPaymentRunnable builds it.
        String profileEmail = FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), "");

        if (accountKey.equals(profileEmail)) {
            // The decoded field must exist in the child's map. Its value is stored through
            // toString, so a stored 250 becomes "250", which parses cleanly later.
            activity.balance = accountData.get(StringDecoder.decode("")).toString();
        }
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
        BalanceChangedTypeIndicator typeIndicator = new BalanceChangedTypeIndicator(this);
        String accountKey = dataSnapshot.getKey();
        HashMap<String, Object> accountData = dataSnapshot.getValue(typeIndicator);
        // Same key derivation and balance copy as onChildAdded, so an edit to the user's own child
        // replaces the cached balance.
        String profileEmail = FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), "");

        if (accountKey.equals(profileEmail)) {
            activity.balance = accountData.get(StringDecoder.decode("")).toString();
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        BalanceRemovedTypeIndicator typeIndicator = new BalanceRemovedTypeIndicator(this);
        String dataKey = dataSnapshot.getKey();
        HashMap<String, Object> dataMap = dataSnapshot.getValue(typeIndicator);
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        int errorCode = databaseError.getCode();
        String errorMessage = databaseError.getMessage();
    }
}
