/*
 * Subclass that keeps HashMap<String, Object> visible at runtime so DataSnapshot.getValue returns
 * a map for onChildAdded.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class BalanceAddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final BalanceChildListener owner;
    BalanceAddedTypeIndicator(BalanceChildListener owner) { this.owner = owner; }
}
