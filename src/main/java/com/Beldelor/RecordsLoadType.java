/*
 * Type token that lets RecordsLoadListener read each records child as a HashMap of String to
 * Object.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RecordsLoadType extends GenericTypeIndicator<HashMap<String, Object>> {
    final RecordsLoadListener owner;

    RecordsLoadType(RecordsLoadListener owner) {
        this.owner = owner;
    }
}
