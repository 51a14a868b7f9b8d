/*
 * Type token that lets PendingChildListener read an added child snapshot as a HashMap of String to
 * Object.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PendingAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final PendingChildListener owner;

    PendingAddedType(PendingChildListener owner) {
        this.owner = owner;
    }
}
