/*
 * Type token that lets RemovedRecordsLoadListener read each remaining records child as a HashMap
 * of String to Object values.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedRecordsType extends GenericTypeIndicator<HashMap<String, Object>> {
    final RemovedRecordsLoadListener owner;

    RemovedRecordsType(RemovedRecordsLoadListener owner) {
        this.owner = owner;
    }
}
