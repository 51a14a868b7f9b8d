/*
 * Subclass that keeps HashMap<String, Object> visible at runtime so DataSnapshot.getValue returns
 * a map for onChildChanged.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class BalanceChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final BalanceChildListener owner;
    BalanceChangedTypeIndicator(BalanceChildListener owner) { this.owner = owner; }
}
