/*
 * Subclass that keeps HashMap<String, Object> visible at runtime so DataSnapshot.getValue returns
 * a map for onChildRemoved.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class BalanceRemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final BalanceChildListener owner;
    BalanceRemovedTypeIndicator(BalanceChildListener owner) { this.owner = owner; }
}
