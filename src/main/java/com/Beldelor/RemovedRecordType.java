/*
 * Type token that lets RecordsChildListener read a removed child snapshot as a HashMap of String
 * to Object.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedRecordType extends GenericTypeIndicator<HashMap<String, Object>> {
    final RecordsChildListener owner;

    RemovedRecordType(RecordsChildListener owner) {
        this.owner = owner;
    }
}
