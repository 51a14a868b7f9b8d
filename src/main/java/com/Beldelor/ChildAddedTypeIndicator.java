/*
 * Subclass that keeps HashMap<String, Object> visible at runtime so getValue returns a map in
 * AutopayChildListener.onChildAdded.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildAddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final AutopayChildListener owner;
    ChildAddedTypeIndicator(AutopayChildListener owner) { this.owner = owner; }
}
