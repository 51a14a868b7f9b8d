/*
 * Type indicator that decodes each list entry into a String-to-Object map for the list rebuilt
 * after a removal.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ValueRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {

    final ValueRemovedListener outer;

    ValueRemovedType(ValueRemovedListener outer) {
        super();
        this.outer = outer;
    }

}
