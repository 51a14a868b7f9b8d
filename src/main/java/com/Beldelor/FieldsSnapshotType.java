/*
 * Type token that lets FieldsChildListener read an added child snapshot as a HashMap from String
 * keys to Object values.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class FieldsSnapshotType extends GenericTypeIndicator<HashMap<String, Object>> {
    final FieldsChildListener owner;

    FieldsSnapshotType(FieldsChildListener fieldsChildListener) {
        this.owner = fieldsChildListener;
    }
}
