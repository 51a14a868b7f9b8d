/*
 * Firebase type indicator that LudoChildEventListener.onChildAdded passes to getValue so the child
 * is read as a HashMap of String to Object.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildAddedTypeIndicator2 extends GenericTypeIndicator<HashMap<String, Object>> {
    final LudoChildEventListener owner;

    ChildAddedTypeIndicator2(LudoChildEventListener owner) {
        this.owner = owner;
    }
}
