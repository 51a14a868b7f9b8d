/*
 * Type token that lets RecordsChildListener read a changed child snapshot as a HashMap of String
 * to Object.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedRecordType extends GenericTypeIndicator<HashMap<String, Object>> {
    final RecordsChildListener owner;

    ChangedRecordType(RecordsChildListener owner) {
        this.owner = owner;
    }
}
