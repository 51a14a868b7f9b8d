/*
 * Type token that lets FieldsChildListener read a changed child snapshot as a HashMap of String to
 * Object.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedSnapshotType extends GenericTypeIndicator<HashMap<String, Object>> {
    final FieldsChildListener owner;

    ChangedSnapshotType(FieldsChildListener owner) {
        this.owner = owner;
    }
}
