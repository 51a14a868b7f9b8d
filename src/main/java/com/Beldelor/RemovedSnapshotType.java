/*
 * Type token that lets FieldsChildListener read a removed child snapshot as a HashMap of String to
 * Object.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedSnapshotType extends GenericTypeIndicator<HashMap<String, Object>> {
    final FieldsChildListener owner;

    RemovedSnapshotType(FieldsChildListener owner) {
        this.owner = owner;
    }
}
