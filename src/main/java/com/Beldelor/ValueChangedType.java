/*
 * Type indicator that decodes each list entry into a String-to-Object map for the list rebuilt
 * after a change.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ValueChangedType extends GenericTypeIndicator<HashMap<String, Object>> {

    final ValueChangedListener outer;

    ValueChangedType(ValueChangedListener outer) {
        super();
        this.outer = outer;
    }

}
