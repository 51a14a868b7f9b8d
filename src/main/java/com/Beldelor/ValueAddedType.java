/*
 * Type indicator that decodes each list entry into a String-to-Object map for the list rebuilt
 * after an add.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ValueAddedType extends GenericTypeIndicator<HashMap<String, Object>> {

    final ValueAddedListener outer;

    ValueAddedType(ValueAddedListener outer) {
        super();
        this.outer = outer;
    }

}
