/*
 * Subclass that keeps HashMap<String, Object> visible at runtime so getValue returns a map in
 * AutopayChildListener.onChildRemoved.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildRemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final AutopayChildListener owner;
    ChildRemovedTypeIndicator(AutopayChildListener owner) { this.owner = owner; }
}
