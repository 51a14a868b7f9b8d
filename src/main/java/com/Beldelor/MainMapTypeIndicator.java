/*
 * Firebase type indicator that makes getValue return a snapshot as a HashMap of String to Object,
 * holding its MainChildEventListener.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MainMapTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final MainChildEventListener owner;

    MainMapTypeIndicator(MainChildEventListener owner) {
        this.owner = owner;
    }
}
