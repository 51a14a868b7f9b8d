/*
 * Type indicator that decodes an added child snapshot into a String-to-Object map despite generic
 * erasure.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildAddedType extends GenericTypeIndicator<HashMap<String, Object>> {

    final ChildListener outer;

    ChildAddedType(ChildListener listener) {
        super();
        outer = listener;
    }

}
