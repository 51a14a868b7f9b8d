/*
 * Type token that lets PendingLoadListener read each used-code child as a HashMap of String to
 * Object.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PendingLoadType extends GenericTypeIndicator<HashMap<String, Object>> {
    final PendingLoadListener owner;

    PendingLoadType(PendingLoadListener owner) {
        this.owner = owner;
    }
}
