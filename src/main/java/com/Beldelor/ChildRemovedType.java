/*
 * Type indicator that decodes a removed child snapshot into a String-to-Object map despite generic
 * erasure.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {

    final ChildListener outer;

    ChildRemovedType(ChildListener listener) {
        super();
        outer = listener;
    }

}
