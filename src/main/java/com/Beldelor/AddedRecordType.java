/*
 * Type token that lets RecordsChildListener read an added child snapshot as a HashMap of String to
 * Object.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedRecordType extends GenericTypeIndicator<HashMap<String, Object>> {
    final RecordsChildListener owner;

    AddedRecordType(RecordsChildListener owner) {
        this.owner = owner;
    }
}
