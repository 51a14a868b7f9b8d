/*
 * Type indicator that decodes a changed child snapshot into a String-to-Object map despite generic
 * erasure.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildChangedType extends GenericTypeIndicator<HashMap<String, Object>> {

    final ChildListener outer;

    ChildChangedType(ChildListener listener) {
        super();
        outer = listener;
    }

}
