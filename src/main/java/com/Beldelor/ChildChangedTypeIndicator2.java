/*
 * Firebase type indicator that LudoChildEventListener.onChildChanged passes to getValue so the
 * child is read as a HashMap of String to Object.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildChangedTypeIndicator2 extends GenericTypeIndicator<HashMap<String, Object>> {
    final LudoChildEventListener owner;

    ChildChangedTypeIndicator2(LudoChildEventListener owner) {
        this.owner = owner;
    }
}
