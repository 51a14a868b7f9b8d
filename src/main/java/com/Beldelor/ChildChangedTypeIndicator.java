/*
 * Subclass that keeps HashMap<String, Object> visible at runtime so getValue returns a map in
 * AutopayChildListener.onChildChanged.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final AutopayChildListener owner;
    ChildChangedTypeIndicator(AutopayChildListener owner) { this.owner = owner; }
}
