/*
 * Type token that lets PendingChildListener read a changed child snapshot as a HashMap of String
 * to Object.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PendingChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final PendingChildListener owner;

    PendingChangedType(PendingChildListener owner) {
        this.owner = owner;
    }
}
